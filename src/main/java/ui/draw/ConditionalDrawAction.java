package ui.draw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With clipEnabled it draws straight from drawOffset. Otherwise an x below minSize draws inside a
 * padding-inset region. Anything else shrinks drawOffset by minSize and uses the inner offset,
 * size and style.
 */
public final class ConditionalDrawAction implements Function1 {
	public final boolean clipEnabled;
	public final j0.x_2 painter;
	public final long drawOffset;
	public final float minSize;
	public final float padding;
	public final long innerOffset;
	public final long innerSize;
	public final l0.g_2 brushStyle;

	public ConditionalDrawAction(
			boolean clipEnabled,
			j0.M_2 painter,
			long drawOffset,
			float minSize,
			float padding,
			long innerOffset,
			long innerSize,
			l0.g_2 brushStyle
	) {
		this.clipEnabled = clipEnabled;
		this.painter = painter;
		this.drawOffset = drawOffset;
		this.minSize = minSize;
		this.padding = padding;
		this.innerOffset = innerOffset;
		this.innerSize = innerSize;
		this.brushStyle = brushStyle;
	}

	@Override
	public final Object invoke(Object drawScope) {
		C0.L_2 scope = (C0.L_2) drawScope;
		scope.a();
		l0.b_2 canvasScope = scope.x;
		boolean clip = this.clipEnabled;
		j0.x_2 brush = this.painter;
		long offset = this.drawOffset;

		if (clip) {
			l0.d_2.W(scope, brush, 0L, 0L, offset, (l0.g_2) null, 246);
		} else {
			// 计算长度判断
			float x1 = Float.intBitsToFloat((int) (drawOffset >> 32));
			// Only the high 32 bits, the x float of drawOffset, are compared with minSize.
			if (x1 < minSize) {
				// 先裁剪再绘制
				float x0 = Float.intBitsToFloat((int) (canvasScope.c() >> 32)) - padding;
				float y0 = Float.intBitsToFloat((int) (canvasScope.c() & 4294967295L)) - padding;

				U9.g_2 drawContext = canvasScope.y;
				// The value from t() is written back with E in finally, and k().d() is paired with
				// k().o(), so the state is restored even if drawing throws.
				long previousSize = drawContext.t();
				drawContext.k().d();

				try {
					g0.h transform = (g0.h) drawContext.y;

					((U9.g_2) transform.y).k().m(padding, padding,
                            x0, y0, 0);
					l0.d_2.W(scope, brush, 0L, 0L, drawOffset, (l0.g_2) null, 246);
				} finally {
					drawContext.k().o();
					drawContext.E(previousSize);
				}
			} else {
				offset = BorderMath.shrink(drawOffset, minSize);
				l0.d_2.W(scope, brush, innerOffset, innerSize, offset, brushStyle, 208);
			}
		}

		return Unit.INSTANCE;
	}
}
