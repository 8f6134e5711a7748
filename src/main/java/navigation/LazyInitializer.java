package navigation;

import app.webview3.WebViewModel;
import app.zalravio.AutoInitStore;
import kotlin.jvm.functions.Function0;

/**
 * The model's lazy holders: kind 3 makes cacheHolder, the web bundle's refresh store that
 * LoadFinishedEffect runs its refresh loop on; kind 4 makes resourceHolder, which nothing reads.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final WebViewModel viewModel;

    public LazyInitializer(int kind, WebViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // An AutoInitStore of a kind other than 3 is the one that serves syncWhenEnabled.
        return this.kind == 3 ? new AutoInitStore(0) : null;
    }
}
