/*
 * Builds tables at class load that map enum ordinals to small switch indices; only the
 * Lifecycle.Event table is exposed. Events not listed map to 0.
 */
package app.webview;

import androidx.lifecycle.Lifecycle;

public abstract class WebViewLifecycleMap {
    public static final int[] LIFECYCLE_EVENT_MAP;

    static {
        // Each assignment sits in its own NoSuchFieldError catch, so a constant missing at runtime
        // leaves its slot at 0 instead of failing class loading. Example: ON_RESUME maps to 1,
        // ON_PAUSE maps to 2, and ON_CREATE stays 0.
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        LIFECYCLE_EVENT_MAP = eventMap;
        // The remaining mappings are built but not kept.
        int[] modeMap = new int[CacheMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] themeMap = new int[ThemeMode.values().length];
        try {
            themeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
