package app.browser;

import O.p_2;
import O.q_2;

import W6.C_2;

import l7.a_2;
import l7.n_2;

/**
 * Restartable body that renders the browser scaffold.
 */
public final class ToolbarContent implements n_2 {
    /**
     * All values are fixed at construction. Every invoke passes the same arguments to
     * browserScaffold and ignores changedArg.
     */
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final boolean isActive;
    public final boolean isVisible;
    public final a_2 navigationIcon;
    public final a_2 actionIcon;
    public final a_2 titleContent;
    public final a_2 subtitleContent;
    public final boolean isCentered;
    public final W.e_2 colors;
    public final int titleRes;
    public final int iconRes;
    public final int flags;

    public ToolbarContent(
        String primaryText,
        String secondaryText,
        boolean enabled,
        boolean isActive,
        boolean isVisible,
        a_2 navigationIcon,
        a_2 actionIcon,
        a_2 titleContent,
        a_2 subtitleContent,
        boolean isCentered,
        W.e_2 colors,
        int titleRes,
        int iconRes,
        int flags
    ) {
        super();
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.navigationIcon = navigationIcon;
        this.actionIcon = actionIcon;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.isCentered = isCentered;
        this.colors = colors;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.flags = flags;
    }

    /**
     * Renders this component into the active composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // Only titleRes gets its low bit forced on before D. For example, titleRes 6 becomes D(7).
        // iconRes goes to D unchanged, and flags is passed raw.
        int changed = q_2.D(this.titleRes | 1);
        int changed1 = q_2.D(this.iconRes);
        BrowserScreens.BrowserScaffold(this.primaryText, this.secondaryText, this.enabled, this.isActive, this.isVisible, this.navigationIcon, this.actionIcon, this.titleContent, this.subtitleContent, this.isCentered, this.colors, composer, changed, changed1, this.flags);
        return C_2.a;
    }
}
