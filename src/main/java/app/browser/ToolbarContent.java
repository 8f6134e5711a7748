package app.browser;

import O.p_2;
import O.q_2;

import W6.C_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable body that renders the browser scaffold.
 */
public final class ToolbarContent implements Function2 {
    /**
     * All values are fixed at construction. Every invoke passes the same arguments to
     * BrowserScaffold and ignores changedArg.
     */
    public final String title;
    public final String url;
    public final boolean isLoading;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final Function0 onClose;
    public final Function0 onGoBack;
    public final Function0 onGoForward;
    public final Function0 onReload;
    public final boolean edgeToEdge;
    public final W.e_2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ToolbarContent(
        String title,
        String url,
        boolean isLoading,
        boolean canGoBack,
        boolean canGoForward,
        Function0 onClose,
        Function0 onGoBack,
        Function0 onGoForward,
        Function0 onReload,
        boolean edgeToEdge,
        W.e_2 content,
        int changed,
        int changed1,
        int defaults
    ) {
        super();
        this.title = title;
        this.url = url;
        this.isLoading = isLoading;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.onClose = onClose;
        this.onGoBack = onGoBack;
        this.onGoForward = onGoForward;
        this.onReload = onReload;
        this.edgeToEdge = edgeToEdge;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Renders this component into the active composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // Only changed gets its low bit forced on before D. For example, changed 6 becomes D(7).
        // changed1 goes to D unchanged, and defaults is passed raw.
        int changed = q_2.D(this.changed | 1);
        int changed1 = q_2.D(this.changed1);
        BrowserScreens.BrowserScaffold(this.title, this.url, this.isLoading, this.canGoBack, this.canGoForward, this.onClose, this.onGoBack, this.onGoForward, this.onReload, this.edgeToEdge, this.content, composer, changed, changed1, this.defaults);
        return C_2.a;
    }
}
