/*
 * Builds a clickable modifier. It keeps one z.i_2 in the composer and wraps it in an
 * IndicationElement when an indication is set. It then chains a ClickableModifierElement carrying
 * the enabled flag, role and onClick. The same z.i_2 instance is passed to both elements.
 */
package ui.draw;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BorderModifierFactory implements Function3 {
	public final ClickIndication indication;
	public final boolean enabled;
	public final J0.h role;
	public final Function0 onClick;

	public BorderModifierFactory(
			ClickIndication indication,
			boolean enabled,
			J0.h role,
			Function0 onClick
	) {
		this.indication = indication;
		this.enabled = enabled;
		this.role = role;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changed) {
		c0.m_2 receiverModifier = (c0.m_2) receiver;
		O.p_2 composer = (O.p_2) composerArg;
		((Number) changed).intValue();
		composer.X(-1525724089);
		Object remembered = composer.L();

		// Remembers one interaction source per composition
		if (remembered == O.k_2.a) {
			// A new z.i_2 is made only when the slot read by L holds O.k_2.a; it is stored with h0
			// so later calls reuse it.
			remembered = new z.i_2();
			composer.h0(remembered);
		}

		z.i_2 interactionSource = (z.i_2) remembered;
		O.A_2 localIndication = IndicationDefaults.localIndication;
		c0.m_2 base;
		// With no indication the base is c0.j.a and no IndicationElement is created.
		if (this.indication == null) {
			base = c0.j.a;
		} else {
			base = new IndicationElement(interactionSource, this.indication);
		}

		c0.m_2 clickable = base.c(new ClickableModifierElement(interactionSource, null, false, this.enabled, this.role, this.onClick));
		composer.p(false);
		return clickable;
	}
}
