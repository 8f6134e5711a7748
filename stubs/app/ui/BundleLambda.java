// The built part of app/ui/BundleLambda.java: its kind 1 (the bundle origin's request interceptor), the one kind the app creates; the file's other kinds read private library internals and stay out (README).
package app.ui;

import app.dortador.ResponseMapper;
import app.dortador.SessionHolder;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.B1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.config.WebBundleConfig;
import app.http.ErrorResponses;
import app.router.ZalraVioRouter;
import app.webview.InterceptedResponse;
import app.webview.WebRequestWrapper;

public final class BundleLambda implements l7.n_2 {
    public final int kind;
    public final Object target;

    public BundleLambda(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            int kind = this.kind;
            Integer validStatus = null;
            Object result = null;
            switch (kind) {
                case 1:
                    {
                        ZalraVioRouter router = (ZalraVioRouter) target;
                        WebView view = (WebView) first;
                        WebRequestWrapper wrapper = (WebRequestWrapper) second;
                        if (wrapper != null) {
                            WebBundleConfig config = router.config;
                            WebResourceRequest request = wrapper.request;
                            String method = request.getMethod();
                            m7.l_2.e(method, "getMethod(...)");
                            String upperMethod = method.toUpperCase(Locale.ROOT);
                            m7.l_2.e(upperMethod, "toUpperCase(...)");
                            WebResourceResponse response;
                            lookup: {
                                // Only GET requests to the bundle host over https are served from the bundle.
                                if (upperMethod.equals("GET")) {
                                    Uri url = request.getUrl();
                                    m7.l_2.e(url, "getUrl(...)");
                                    String basePath = (String) config.basePath;
                                    if (m7.l_2.a(url.getScheme(), "https") && m7.l_2.a(url.getHost(), (String) config.host)) {
                                        String encodedPath = url.getEncodedPath();
                                        // A null or empty encoded path is treated as "/".
                                        if (encodedPath == null) {
                                            encodedPath = "";
                                        }
                                        if (encodedPath.length() == 0) {
                                            encodedPath = "/";
                                        }
                                        // A path not already under basePath is joined under it
                                        // with a single slash between the two parts.
                                        Uri uri = !J8.t_2.X(encodedPath, basePath, false)
                                                ? url.buildUpon()
                                                .encodedPath(J8.l_2.I0(basePath, '/') + "/" + J8.l_2.J0(encodedPath, '/'))
                                                .build() : url;
                                        for (H2.a_2 matcher : (ArrayList<H2.a_2>) ((H2.b_2) config.assetLoader).a) {
                                            matcher.getClass();
                                            String prefix = matcher.b;
                                            SessionHolder handler;
                                            // A handler is chosen only for https with an authority
                                            // equal to matcher.a and a path starting with the
                                            // matcher's prefix. Every other case leaves it null.
                                            if (uri.getScheme().equals("http") || !uri.getScheme().equals("http")
                                                    && !uri.getScheme().equals("https") || (!uri.getAuthority()
                                                    .equals(matcher.a) || !uri.getPath().startsWith(prefix))) {
                                                handler = null;
                                            } else {
                                                handler = matcher.c;
                                            }
                                            if (handler == null) {
                                                continue;
                                            }
                                            // String.replaceFirst reads the prefix as a regular
                                            // expression, not as literal text.
                                            String path = uri.getPath().replaceFirst(prefix, "");
                                            m7.l_2.f(path, "path");
                                            // Resolving blocks, so it is refused on the main thread.
                                            if (m7.l_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                                                response = ErrorResponses.create("ZalraVio \u8d44\u6e90\u89e3\u6790\u4e0d\u80fd\u963b\u585e\u4e3b\u7ebf\u7a0b",
                                                        503);
                                            } else {
                                                try {
                                                    U8.e_2 defaultDispatcher = N8.O_2.a;
                                                    response = (WebResourceResponse) N8.E_2.B(U8.d_2.z,
                                                            new ResponseMapper(handler, path, null));
                                                } catch (CancellationException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    String message = e.getMessage();
                                                    if (message == null) {
                                                        message = "ZalraVio \u8d44\u6e90\u89e3\u6790\u5931\u8d25";
                                                    }
                                                    response = ErrorResponses.create(message, 500);
                                                }
                                            }
                                            // A null response from one matcher moves on to the
                                            // next matcher. The first non-null response ends the
                                            // search.
                                            if (response == null) {
                                                continue;
                                            }
                                            break lookup;
                                        }
                                    }
                                }
                                // Reached when the method is not GET, the scheme or host differs,
                                // or no matcher yields a response. A null result leaves the
                                // request to the WebView.
                                response = null;
                            }
                            if (response != null) {
                                String mimeType = response.getMimeType();
                                String encoding = response.getEncoding();
                                InputStream data = response.getData();
                                byte[] bytes;
                                // The whole body is buffered into a byte array, and the stream is
                                // closed after a successful read. With no body stream, the bytes
                                // stay null.
                                if (data != null) {
                                    try {
                                        bytes = E6.i_2.w(data);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            B1.f(data, e);
                                        }
                                    }
                                    data.close();
                                } else {
                                    bytes = null;
                                }
                                int statusCode = response.getStatusCode();
                                Integer boxedStatus = statusCode;
                                // Status codes below 100 fall back to 200. For example, 0 becomes
                                // 200 and 404 stays 404. A null reason phrase becomes "OK".
                                if (statusCode >= 100) {
                                    validStatus = boxedStatus;
                                    result = validStatus;
                                }
                                int status = result != null ? validStatus.intValue() : 200;
                                String reasonPhrase = response.getReasonPhrase();
                                String reason = reasonPhrase == null ? "OK" : reasonPhrase;
                                Map<String, String> responseHeaders = response.getResponseHeaders();
                                result = new InterceptedResponse(mimeType, encoding, bytes, status, reason, responseHeaders);
                            }
                        }
                        return result;
                    }
                default:
                    throw new IllegalArgumentException("kind " + kind);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves invoke unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public BundleLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
