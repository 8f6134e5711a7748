/*
 * Resolves the ViewModelStoreOwner for the current composition. A value provided for
 * LocalViewModelStoreOwner wins; when it is null, the owner attached to the view tree of the
 * current LocalView is used.
 */
package app.compose.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.provider.LazyValueFactory;

import platform.ViewLocals;

import runtime.GroupComposer;
import runtime.LocalKey;

public abstract class ComposeViewModels {
    // Case 6 of the shared factory supplies the default value.
    public static final LocalKey LocalViewModelStoreOwner = new LocalKey(new LazyValueFactory(6));

    /**
     * Each branch opens and closes its own group with a distinct key, so the composer records
     * which path ran. The fallback can still return null when no owner is attached to the view.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(GroupComposer composer) {
        ViewModelStoreOwner owner =
                (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (owner != null) {
            composer.startGroup(1260196493);
            composer.endGroup(false);
            return owner;
        }
        composer.startGroup(1260197609);
        ViewModelStoreOwner viewOwner =
                ViewTreeViewModelStoreOwner.get((View) composer.consume(ViewLocals.LocalView));
        composer.endGroup(false);
        return viewOwner;
    }
}
