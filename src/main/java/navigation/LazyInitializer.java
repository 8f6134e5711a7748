package navigation;

import app.webview3.WebViewModel;

/**
 * The model's lazy holders: kind 3 makes cacheHolder, the web bundle's refresh store that
 * ReconnectTrigger runs its refresh loop on; kind 4 makes resourceHolder, which nothing reads.
 */
public final class LazyInitializer implements l7.a_2 {
    public final int kind;
    public final WebViewModel viewModel;

    public LazyInitializer(int kind, WebViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The refresh store (app.zalravio.AutoInitStore) is not in the build yet.
        return null;
    }
}
