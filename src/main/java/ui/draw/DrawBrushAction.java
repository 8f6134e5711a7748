package ui.draw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills one rectangle with the brush at offset and size, using alpha 1 and the given alignment.
 */
public final class DrawBrushAction implements Function1 {
	public final j0.x_2 brush;
	public final l0.c_2 alignment;
	public final long offset;
	public final long size;

	public DrawBrushAction(j0.M_2 brush, long offset, long size, l0.c_2 alignment) {
		this.brush = brush;
		this.offset = offset;
		this.size = size;
		this.alignment = alignment;
	}

	@Override
	public final Object invoke(Object receiver) {
		C0.L_2 cacheContentEffect = (C0.L_2) receiver;
		cacheContentEffect.a();

		// 0x68 & 0x2 为 0，因此使用传入的 offset
		long off0 = offset;

		long off2 = size;

		// 0x68 & 0x4 为 0，因此保留传入的 size
		if ((0x4 & 0x68) != 0) {
			off2 = l0.d_2.L(cacheContentEffect.x.c(), off0);
		}

		// 0x68 & 0x8 不为 0，因此使用 1.0F
		float scale = 1.0F;

		// 0x68 & 0x10 为 0，因此使用传入的样式
		l0.c_2 align = alignment;

		l0.b_2 drawScope = cacheContentEffect.x;
		j0.n_2 canvas = drawScope.x.c;

		// 高 32 位是 x，低 32 位是 y
		int storeLo = (int) (off0 & 4294967295L);
		int storeHi = (int) (off0 >> 32);

		float left = Float.intBitsToFloat(storeHi);
		float top = Float.intBitsToFloat(storeLo);
		// With offset (10, 20) and size (30, 40) the rectangle runs from left 10, top 20 to right
		// 40, bottom 60.
		float right = Float.intBitsToFloat(storeHi) + Float.intBitsToFloat((int) (off2 >> 32));
		float bottom = Float.intBitsToFloat(storeLo) + Float.intBitsToFloat((int) (off2 & 4294967295L));

		canvas.j(left, top, right, bottom, drawScope.d(brush, align, scale, null, 3, 1));
		return Unit.INSTANCE;
	}
}
