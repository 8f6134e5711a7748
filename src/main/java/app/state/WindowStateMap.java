package app.state;

import java.util.LinkedHashMap;

/** Each open popup WebView's PageState. */
public final class WindowStateMap extends LinkedHashMap {
}
