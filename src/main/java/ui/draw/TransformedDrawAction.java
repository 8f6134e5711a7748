/*
 * Draws the content held in a Ref.ObjectRef through l0.d_2.V, using contentSize and transform,
 * with the canvas shifted by translation.
 */
package ui.draw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TransformedDrawAction implements Function1 {

	public final i0.c_2 translation;

	public final Ref.ObjectRef content;

	public final long contentSize;

	public final j0.j transform;

	public TransformedDrawAction(
			i0.c_2 translation,
			Ref.ObjectRef content,
			long contentSize,
			j0.j transform) {
		this.translation = translation;
		this.content = content;
		this.contentSize = contentSize;
		this.transform = transform;
	}

	@Override
	public final Object invoke(Object drawScope) {
		C0.L_2 drawCtx = (C0.L_2) drawScope;
		drawCtx.a();
		i0.c_2 offset = this.translation;
		float offsetX = offset.a;
		float offsetY = offset.b;
		l0.b_2 canvasScope = drawCtx.x;
		((g0.h) canvasScope.y.y).z(offsetX, offsetY);

		// content.element is read at draw time, so a value set into the ref after construction is
		// the one drawn. The finally shifts back by the negated offset, for example (12, 4) then
		// (-12, -4), even when drawing throws.
		try {
			l0.d_2.V(drawCtx, (j0.e_2) content.element, this.contentSize, 0L, 0.0F, this.transform, 0, 890);
		} finally {
			((g0.h) canvasScope.y.y).z(-offsetX, -offsetY);
		}

		return Unit.INSTANCE;
	}
}
