package ui.draw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills one rectangle with the brush at offset and size, using alpha 1 and the given draw style.
 */
public final class DrawBrushAction implements Function1 {
	public final j0.x_2 brush;
	public final l0.c_2 style;
	public final long offset;
	public final long size;

	public DrawBrushAction(j0.M_2 brush, long offset, long size, l0.c_2 style) {
		this.brush = brush;
		this.offset = offset;
		this.size = size;
		this.style = style;
	}

	@Override
	public final Object invoke(Object receiver) {
		C0.L_2 contentScope = (C0.L_2) receiver;
		contentScope.a();

		// 0x68 & 0x2 为 0，因此使用传入的 offset
		long topLeft = offset;

		long drawSize = size;

		// 0x68 & 0x4 为 0，因此保留传入的 size
		if ((0x4 & 0x68) != 0) {
			drawSize = l0.d_2.L(contentScope.x.c(), topLeft);
		}

		// 0x68 & 0x8 不为 0，因此使用 1.0F
		float alpha = 1.0F;

		// 0x68 & 0x10 为 0，因此使用传入的样式
		l0.c_2 drawStyle = style;

		l0.b_2 drawScope = contentScope.x;
		j0.n_2 canvas = drawScope.x.c;

		// 高 32 位是 x，低 32 位是 y
		int yBits = (int) (topLeft & 4294967295L);
		int xBits = (int) (topLeft >> 32);

		float left = Float.intBitsToFloat(xBits);
		float top = Float.intBitsToFloat(yBits);
		// With offset (10, 20) and size (30, 40) the rectangle runs from left 10, top 20 to right
		// 40, bottom 60.
		float right = Float.intBitsToFloat(xBits) + Float.intBitsToFloat((int) (drawSize >> 32));
		float bottom = Float.intBitsToFloat(yBits) + Float.intBitsToFloat((int) (drawSize & 4294967295L));

		canvas.j(left, top, right, bottom, drawScope.d(brush, drawStyle, alpha, null, 3, 1));
		return Unit.INSTANCE;
	}
}
