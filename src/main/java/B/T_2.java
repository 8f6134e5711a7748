package B;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import app.navigation.MainDestination;
import app.navigation.NativeWindow;
import app.navigation.WebWindow;
import app.webview2.WebViewComposable;
import app.webview3.WebViewModel;
import java.util.Map;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 13 and 14 are the WebView's effects for its controller and its lifecycle owner. Kind 22 builds the navigation graph: the main web screen, the in-app browser page for a
 * WebWindow and the app-route page for a NativeWindow.
 */
public final class T_2 implements l7.k_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public T_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object x(Object arg) {
        if (this.kind == 13) {
            return (DisposableEffectResult) () -> { };
        }
        if (this.kind == 14) {
            // The WebView pauses and resumes with its lifecycle owner.
            android.webkit.WebView webView = (android.webkit.WebView) this.second;
            Lifecycle lifecycle = ((androidx.lifecycle.u_2) this.first).owner.getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (webView != null && event == Lifecycle.Event.ON_RESUME) {
                    webView.onResume();
                } else if (webView != null && event == Lifecycle.Event.ON_PAUSE) {
                    webView.onPause();
                }
            };
            lifecycle.addObserver(observer);
            return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
        }
        NavGraphBuilder builder = (NavGraphBuilder) arg;
        e2.z_2 navigator = (e2.z_2) this.first;
        composable(builder, MainDestination.class, new WebViewComposable((WebViewModel) this.second, navigator));
        composable(builder, WebWindow.class, new RoutePage(navigator, 0));
        composable(builder, NativeWindow.class, new RoutePage(navigator, 1));
        return W6.C_2.a;
    }

    /** composable<T> { content }, the content getting the scope, entry and composer in their shim types. */
    private static void composable(NavGraphBuilder builder, Class<?> route, l7.p_2 content) {
        ComposeNavigator navigator = (ComposeNavigator) builder.getProvider().getNavigator(ComposeNavigator.class);
        Function4 body = (scope, entry, composer, changed) -> content.B(new u.k_2((AnimatedContentScope) scope),
                new e2.k_2((NavBackStackEntry) entry), new O.p_2((androidx.compose.runtime.Composer) composer), changed);
        builder.destination(new ComposeNavigatorDestinationBuilder(navigator, Reflection.getOrCreateKotlinClass(route), Map.of(), body));
    }

    /** A WebWindow (kind 0) or NativeWindow (kind 1) page, going back by popping the page. */
    static final class RoutePage implements l7.p_2 {
        final e2.z_2 navigator;
        final int kind;

        RoutePage(e2.z_2 navigator, int kind) {
            this.navigator = navigator;
            this.kind = kind;
        }

        @Override
        public Object B(Object scope, Object entry, Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            // Both routes carry one argument, url.
            String url = ((e2.k_2) entry).entry.getArguments().getString("url");
            Function0 onBack = () -> this.navigator.controller.popBackStack();
            if (this.kind == 0) {
                app.bridge.RouteScreensKt.showUrlPage(url, onBack, composer, 0);
            } else {
                app.bridge.RouteScreensKt.showAppRoutePage(url, onBack, composer, 0);
            }
            return W6.C_2.a;
        }
    }
}
