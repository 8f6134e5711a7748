package ui.draw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With fillArea it fills the rounded rectangle of cornerRadius. Otherwise a radius whose x is below
 * halfStroke is filled with everything inside the strokeWidth band along the edges clipped out.
 * Anything else shrinks cornerRadius by halfStroke and strokes at topLeft and borderSize with borderStroke.
 */
public final class ConditionalDrawAction implements Function1 {
	public final boolean fillArea;
	public final j0.x_2 brush;
	public final long cornerRadius;
	public final float halfStroke;
	public final float strokeWidth;
	public final long topLeft;
	public final long borderSize;
	public final l0.g_2 borderStroke;

	public ConditionalDrawAction(
			boolean fillArea,
			j0.M_2 brush,
			long cornerRadius,
			float halfStroke,
			float strokeWidth,
			long topLeft,
			long borderSize,
			l0.g_2 borderStroke
	) {
		this.fillArea = fillArea;
		this.brush = brush;
		this.cornerRadius = cornerRadius;
		this.halfStroke = halfStroke;
		this.strokeWidth = strokeWidth;
		this.topLeft = topLeft;
		this.borderSize = borderSize;
		this.borderStroke = borderStroke;
	}

	@Override
	public final Object invoke(Object drawScope) {
		C0.L_2 scope = (C0.L_2) drawScope;
		scope.a();
		l0.b_2 canvasScope = scope.x;
		long radius = this.cornerRadius;

		if (fillArea) {
			l0.d_2.W(scope, brush, 0L, 0L, radius, (l0.g_2) null, 246);
		} else {
			float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
			// Only the high 32 bits, the x float of cornerRadius, are compared with halfStroke.
			if (radiusX < halfStroke) {
				// Clip, then draw
				float clipRight = Float.intBitsToFloat((int) (canvasScope.c() >> 32)) - strokeWidth;
				float clipBottom = Float.intBitsToFloat((int) (canvasScope.c() & 4294967295L)) - strokeWidth;

				U9.g_2 drawContext = canvasScope.y;
				// The value from t() is written back with E in finally, and k().d() is paired with
				// k().o(), so the state is restored even if drawing throws.
				long previousSize = drawContext.t();
				drawContext.k().d();

				try {
					g0.h transform = (g0.h) drawContext.y;

					((U9.g_2) transform.y).k().m(strokeWidth, strokeWidth,
                            clipRight, clipBottom, 0);
					l0.d_2.W(scope, brush, 0L, 0L, cornerRadius, (l0.g_2) null, 246);
				} finally {
					drawContext.k().o();
					drawContext.E(previousSize);
				}
			} else {
				radius = BorderMath.shrink(cornerRadius, halfStroke);
				l0.d_2.W(scope, brush, topLeft, borderSize, radius, borderStroke, 208);
			}
		}

		return Unit.INSTANCE;
	}
}
