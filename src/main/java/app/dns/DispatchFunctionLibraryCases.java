// Left out of the build (pom.xml, README): the cases of app/dns/DispatchFunction.java that are not the app's, moved here
// as they stand. Cases 1 and 4 are Compose foundation's focus-node handlers writing that node's private fields, case 2 is
// kotlinx-serialization-json's private JsonElementMarker.readIfAbsent, case 3 the compiled reference to AnalyticsBridge's
// setMainToken (Kotlin builds its own), cases 5 and 6 compare versions under orderings no file or library here holds.
package app.dns;

import app.bridge.AnalyticsBridge;
import app.ordering.Comparators;
import app.ordering.DefaultOrdering;
import app.ordering.Ordering;
import app.ordering.Orderings;
import app.versions.Version;
import kotlinx.serialization.descriptors.SerialDescriptor;

final class DispatchFunctionLibraryCases {
	/**
	 * Runs the branch chosen by dispatchCase on the two arguments, with y as the bound receiver;
	 * each branch casts y and the arguments to its own types, so a receiver that does not match
	 * its case fails with ClassCastException.
	 */
	public final Object invoke(Object obj, Object obj2) {
		switch (this.dispatchCase) {
			case 1: {
				h0.r_2 previous = (h0.r_2) obj;
				h0.r_2 current = (h0.r_2) obj2;
				androidx.compose.ui.Modifier.Node node = (a1.w_2) this.y;
				// Acts only while node.K_3 is set and only when a() on the current value is true
				// and differs from the previous value; a repeated value does nothing.
				if (node.K_3) {
					boolean active = current.a();
					if (active != previous.a() && active) {
						Ref.ObjectRef holder = new Ref.ObjectRef();
						C0.m_2.p(node, new C0.I(holder, node, 5));
						if (holder.element != null) {
							throw new ClassCastException();
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 2: {
				p9.m_2 marker = (p9.m_2) this.y;
				SerialDescriptor descriptor = (SerialDescriptor) obj;
				int index = ((Number) obj2).intValue();
				Intrinsics.checkNotNullParameter(descriptor, "p0");
				marker.getClass();
				// absent is true only when k(index) is false and c() holds on the element
				// descriptor at index; the same value is stored in marker.b and returned boxed.
				boolean absent = !descriptor.k(index) && descriptor.i(index).c();
				marker.b = absent;
				Boolean boolValueOf = Boolean.valueOf(absent);
				return boolValueOf;
			}
			case 3: {
				// Passes the string and continuation straight to storeMainToken and returns its
				// result unchanged.
				return ((AnalyticsBridge) this.y).storeMainToken((String) obj, (Continuation) obj2);
			}
			case 4: {
				h0.r_2 previous = (h0.r_2) obj;
				h0.r_2 current = (h0.r_2) obj2;
				ui.draw.T_2 node = (ui.draw.T_2) this.y;
				if (node.K_3) {
					boolean active = current.a();
					// Runs only when a() changes; the job O, if set, first gets x(active), and
					// then active decides which of the two branches below runs.
					if (active != previous.a()) {
						N8.k0_2 job = node.O;
						if (job != null) {
							job.x(active);
						}
						if (active) {
							N8.E_2.x(node.n0(), null, null, new ui.draw.S_2(node, null), 3);
							Ref.ObjectRef holder = new Ref.ObjectRef();
							C0.m_2.p(node, new D6.I(27, holder, node));
							if (holder.element != null) {
								throw new ClassCastException();
							}
							C0.i0_2 coordinates = node.Q;
							if (coordinates != null && coordinates.I0().K_3) {
								node.D0();
							}
						} else {
							node.D0();
						}
						C0.m_2.l(node);
						// With a source N, turning active first sends any pending P wrapped in
						// z.e_2 and clears it, then sends a fresh z.d_2 and keeps it in P; turning
						// inactive only sends and clears the pending one, so P is null afterward.
						z.i_2 source = node.N;
						if (source != null) {
							if (active) {
								z.d_2 interaction = node.P;
								if (interaction != null) {
									node.C0(source, new z.e_2(interaction));
									node.P = null;
								}
								z.d_2 newInteraction = new z.d_2();
								node.C0(source, newInteraction);
								node.P = newInteraction;
							} else {
								z.d_2 interaction = node.P;
								if (interaction != null) {
									node.C0(source, new z.e_2(interaction));
									node.P = null;
								}
							}
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 5: {
				Comparators comparators = (Comparators) this.y;
				Version version = (Version) obj;
				Version version2 = (Version) obj2;
				Intrinsics.checkNotNullParameter(version, "p0");
				Intrinsics.checkNotNullParameter(version2, "p1");
				comparators.getClass();
				Orderings.instance.getClass();
				Ordering ordering = DefaultOrdering.instance;
				// Strict less-than under DefaultOrdering: true only when isLess(version, version2)
				// holds and isLess(version2, version) does not, so equal versions give false.
				Boolean boolValueOf2 = Boolean.valueOf(ordering.isLess(version, version2) && !ordering.isLess(version2, version));
				return boolValueOf2;
			}
			default: {
				Ordering ordering = (Ordering) this.y;
				Version version = (Version) obj;
				Version version2 = (Version) obj2;
				Intrinsics.checkNotNullParameter(version, "p0");
				Intrinsics.checkNotNullParameter(version2, "p1");
				// Returns the ordering's compare result boxed, unchanged.
				return ordering.compare(version, version2);
			}
		}
	}
}
