/*
 * A modifier node holding alpha, painter and colorFilter as mutable fields. Its constructor builds
 * a g0.b_2 from a scope whose x is g0.i_2.x and from an IndexedCallback(19, this). It passes that
 * node to z0 and keeps it in drawNode.
 */
package ui.draw;

import C0.y0;

import callbacks.IndexedCallback;

public final class PaintModifierNode extends C0.l_2 implements y0 {
	public final g0.b_2 drawNode;

	public DrawCache child;

	public float alpha;

	public j0.M_2 painter;

	public j0.K_2 colorFilter;

	public PaintModifierNode(
			float alpha,
			j0.M_2 painter,
			j0.K_2 colorFilter
	) {
		this.alpha = alpha;
		this.painter = painter;
		this.colorFilter = colorFilter;
		IndexedCallback drawCallback = new IndexedCallback(19, this);
		g0.c_2 graphicsLayerScope = new g0.c_2();
		g0.i_2 coordinatesPlace = g0.i_2.x;
		graphicsLayerScope.x = coordinatesPlace;
		g0.b_2 cacheNode = new g0.b_2(graphicsLayerScope, drawCallback);
		this.z0(cacheNode);
		this.drawNode = cacheNode;
	}

	@Override
	public final boolean d() {
		return false;
	}

	@Override
	public final void o(J0.w_2 semantics) {
		// Semantics are filled by J0.u_2.b with colorFilter; d and o0 both return false.
		J0.u_2.b(semantics, this.colorFilter);
	}

	@Override
	public final boolean o0() {
		return false;
	}
}
