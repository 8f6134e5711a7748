// Interim copy of the two members of src/main/java/app/webview2/WebViewScreens.java that the app's start uses (the start
// time field and the screens' content, empty here), while that file stays left out: delete this file when it builds.
package app.webview2;

public abstract class WebViewScreens {

    public static long lastShownTime;

    public static final W.e_2 content = null;
}
