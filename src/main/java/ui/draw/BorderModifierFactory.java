package ui.draw;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Builds a clickable modifier, with an optional indication, that shares one remembered interaction
 * source.
 */
public final class BorderModifierFactory implements Function3 {
	public final ClickIndication cornerShape;
	public final boolean enabled;
	public final J0.h interactionSource;
	public final Function0 onClick;

	public BorderModifierFactory(
			ClickIndication cornerShape,
			boolean enabled,
			J0.h interactionSource,
			Function0 onClick
	) {
		this.cornerShape = cornerShape;
		this.enabled = enabled;
		this.interactionSource = interactionSource;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object receiver, Object modifier2, Object receiver3) {
		c0.m_2 receiverModifier = (c0.m_2) receiver;
		O.p_2 composer = (O.p_2) modifier2;
		((Number) receiver3).intValue();
		// X here is matched by p(false) before the single return, so every call stays balanced.
		composer.X(-1525724089);
		Object remembered = composer.L();

		// Remembers one interaction source per composition
		if (remembered == O.k_2.a) {
			remembered = new z.i_2();
			composer.h0(remembered);
		}

		z.i_2 interactionSourcev = (z.i_2) remembered;
		O.A_2 localIndication = IndicationDefaults.localIndication;
		ClickIndication indication = this.cornerShape;
		c0.m_2 modifierv;
		// With no cornerShape the base is c0.j.a and no IndicationElement is created.
		if (indication == null) {
			modifierv = c0.j.a;
		} else {
			modifierv = new IndicationElement(interactionSourcev, indication);
		}

		J0.h role = this.interactionSource;
		Function0 onClickv = this.onClick;
		boolean enabledv = this.enabled;
		// The clickable element gets the same interaction source as the indication.
		c0.m_2 res = modifierv.c(new ClickableModifierElement(interactionSourcev, null, false, enabledv, role, onClickv));
		composer.p(false);
		return res;
	}
}
