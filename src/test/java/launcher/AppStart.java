/*
 * main splits the run over two JVMs. A child copy of this class started with --serve runs the
 * server and writes its address and certificate to a handoff file. The parent copies them into
 * system properties, then runs start through JUnit so that Robolectric sets Android up. start
 * launches MainActivity and polls the main looper until a WebView has a URL, after which loadPage
 * plays the engine's part for that one page. The screen is then reported as text from views and
 * Compose semantics, and drawn with any showing dialogs into a PNG.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.webclient.WebClient;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.fentaren.group.MainActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import standin.StandInServer;

/**
 * The start: runs the app in Robolectric, its host, the way a user starts it. Starts the stand-in
 * server on loopback, sets the setting that points the app at it, creates the manifest's
 * MainApplication and launches MainActivity from its launcher intent (or, given a URL, a deep-link
 * intent), lets the main looper run until the page has loaded, prints what the screen shows and
 * saves a screenshot. Not a test: run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    public static void main(String[] args) throws Exception {
        // Child mode is exactly two arguments: the flag and the handoff path.
        if (args.length == 2 && args[0].equals("--serve")) {
            // The stand-in server's own process: the security providers Robolectric installs in its
            // JVM would break the server's TLS handshakes.
            StandInServer server = StandInServer.start();
            // The file is written under a .tmp name and then moved. The parent waits for the final
            // name, so it never reads a half-written file.
            java.nio.file.Files.writeString(java.nio.file.Path.of(args[1] + ".tmp"),
                    server.address() + "\n" + System.getProperty("standin.server.cert"));
            java.nio.file.Files.move(java.nio.file.Path.of(args[1] + ".tmp"), java.nio.file.Path.of(args[1]));
            // Blocks on stdin, keeping the server up until the parent destroys this process or the
            // input ends.
            System.in.read();
            server.close();
            return;
        }
        File handoff = File.createTempFile("standin", ".txt");
        // Only a unique path is wanted here. The file must not exist, because its appearance is
        // the child's ready signal.
        handoff.delete();
        // Same java binary and class path, so the child runs this main with the test classes. Its
        // stdout is discarded and its stderr is shown.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), AppStart.class.getName(), "--serve", handoff.getPath())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        while (!handoff.exists()) Thread.sleep(100);
        // The text is split into at most two parts: the address on the first line, then the rest
        // as the certificate, which may span lines.
        String[] setting = java.nio.file.Files.readString(handoff.toPath()).split("\n", 2);
        handoff.delete();
        System.setProperty(StandInServer.SETTING, setting[0]);
        System.setProperty("standin.server.cert", setting[1]);
        // An empty first argument counts as no URL and gives the launcher intent.
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("start.url", args[0]);
        // Running through JUnit puts start under RobolectricTestRunner, which a direct call would
        // bypass.
        Result result = new JUnitCore().run(AppStart.class);
        server.destroy();
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // The exit code is 0 only when start passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String url = System.getProperty("start.url");
        Intent intent = url == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The explicit component makes either intent target MainActivity in the app's package.
        intent.setClassName("org.draderix.client", MainActivity.class.getName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        WebView webView = null;
        // Polls in 300 ms slices for up to 30 s. The loop stops once a WebView exists and has been
        // asked to load a URL, since the view can appear before its first load.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            idle(300);
            webView = find(root, WebView.class);
            if (webView != null && shadowOf(webView).getLastLoadedUrl() != null) break;
        }
        // Rechecked after the loop, which can also end at the deadline without a loaded URL.
        if (webView != null && shadowOf(webView).getLastLoadedUrl() != null) loadPage(webView);
        // One more second of idling lets the app react to the page start and finish.
        idle(1000);

        System.out.println("== Screen of " + activity.getClass().getName());
        printTree(root, "  ");
        if (webView != null) {
            System.out.println("== WebView");
            System.out.println("  url:   " + webView.getUrl());
            // pageTitle is set only when loadPage found a title and a chrome client. Otherwise the
            // WebView's own title is printed.
            System.out.println("  title: " + (pageTitle != null ? pageTitle : webView.getTitle()));
            // The loading state is printed only when the client is the app's WebClient.
            if (webView.getWebViewClient() instanceof WebClient) {
                System.out.println("  state: " + ((WebClient) webView.getWebViewClient()).state.getLoadingState());
            }
        }
        // Only dialogs still showing are printed, because ShadowDialog's list can include
        // dismissed ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            System.out.println("== Dialog");
            printTree(dialog.getWindow().getDecorView(), "  ");
        }
        File png = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        // At least 1×1, since createBitmap rejects a zero width or height, which a root without
        // layout would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View decor = dialog.getWindow().getDecorView();
            canvas.save();
            // Each dialog is drawn centred. For example, a 600-wide decor on a 1080-wide bitmap
            // starts at x = 240.
            canvas.translate((bitmap.getWidth() - decor.getWidth()) / 2f, (bitmap.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + png.getAbsolutePath());
    }

    /** The title the engine reported to the app's chrome client (Robolectric's WebView keeps none). */
    private static String pageTitle;

    /** The WebView engine's part: fetch the page through the app's client, report its title and the load. */
    private static void loadPage(WebView webView) throws Exception {
        // Plays the engine for one page. It fetches the page through the app's client, records the
        // URL, reports start and finish, and passes on the page title if a chrome client is set.
        ShadowWebView shadow = shadowOf(webView);
        String url = shadow.getLastLoadedUrl();
        // The engine asks its client off the main thread.
        WebResourceResponse[] served = new WebResourceResponse[1];
        android.webkit.WebViewClient client = webView.getWebViewClient();
        // The one-element array carries the response out of the lambda. join makes the fetch
        // thread's write visible before it is read.
        Thread fetch = new Thread(() -> served[0] = client.shouldInterceptRequest(webView, new Request(url)));
        fetch.start();
        fetch.join();
        WebResourceResponse response = served[0];
        String html = "";
        // A null response, or one without data, leaves html empty.
        if (response != null && response.getData() != null) {
            try (InputStream in = response.getData()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // The URL goes into the shadow's history before the client hears of the start and then the
        // finish, in that order.
        shadow.pushEntryToHistory(url);
        client.onPageStarted(webView, url, null);
        client.onPageFinished(webView, url);
        // Non-greedy with DOTALL, so it takes the first title, even one spread over lines.
        Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(html);
        if (title.find() && shadow.getWebChromeClient() != null) {
            pageTitle = title.group(1).trim();
            shadow.getWebChromeClient().onReceivedTitle(webView, pageTitle);
        }
        System.out.println("== Page " + url + " (" + html.length() + " bytes"
                + (response == null ? ", not served by the app" : ", " + response.getStatusCode()) + ")");
    }

    private static void idle(long millis) {
        // Idles the main looper every 20 ms until the time is up, so work posted from other
        // threads meanwhile also runs. An interrupt ends it early.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /**
     * Depth-first in child order, returning the first view of the type or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTree(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        }
        if (view instanceof WebView) System.out.println(indent + "[WebView]");
        // Compose content has no TextViews, so its text and content descriptions are read from the
        // semantics nodes of its owner.
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, false)) {
                SemanticsConfiguration config = node.getConfig();
                // A node without the property yields an empty list and prints nothing.
                for (Object text : config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> Collections.emptyList())) {
                    System.out.println(indent + "compose text: " + text);
                }
                List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> Collections.emptyList());
                for (String description : descriptions) System.out.println(indent + "compose description: " + description);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), indent);
        }
    }

    /**
     * A main-frame GET without a gesture or headers, used for the single page request in loadPage.
     */
    private static final class Request implements WebResourceRequest {
        private final Uri uri;
        Request(String url) { uri = Uri.parse(url); }
        @Override public Uri getUrl() { return uri; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }
}
