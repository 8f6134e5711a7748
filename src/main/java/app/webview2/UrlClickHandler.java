/*
 * Callback that takes a URL string and pushes a destination through the navigator: kind 0 builds a
 * WebWindow, any other kind builds a NativeWindow.
 */
package app.webview2;

import W6.C_2;

import e2.z_2;

import l7.k_2;

import app.support.l_2;

import app.navigation.NativeWindow;
import app.navigation.WebWindow;

public final class UrlClickHandler implements k_2 {

    public final z_2 navigator;
    public final int kind;

    public UrlClickHandler(z_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object x(Object obj) {
        String url = (String) obj;
        // kind is fixed at construction, so each instance always opens the same window type;
        // WebViewComposable creates one with 0 and one with 1.
        switch (this.kind) {
            case 0:
                l_2.f(url, "it");
                z_2.a(this.navigator, new WebWindow(url));
                return C_2.a;
            default:
                l_2.f(url, "it");
                z_2.a(this.navigator, new NativeWindow(url));
                return C_2.a;
        }
    }

}
