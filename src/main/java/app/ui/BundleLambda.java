/*
 * Runs one of several two-argument behaviours, chosen by the integer kind, each working on the
 * captured target object. Kind 1 intercepts a WebView request. A GET over https to the configured
 * host has its path placed under the base path and is matched against the asset-loader entries.
 * The matching handler is resolved off the main thread, and the response is copied into an
 * InterceptedResponse with its body read into bytes. Kinds 3 and 4 find the next delimiter at or
 * after a start index and return its position and length. Kind 10 forwards to ManifestLine, kind
 * 13 flattens a map into a list, and kind 16 drives a composable held in state.
 */
package app.ui;


import L.z0_2;

import androidx.compose.runtime.State;

import app.dortador.ManifestParser;
import app.dortador.ResponseMapper;
import app.dortador.SessionHolder;
import app.dortador.ZalraVioAsset;
import app.dortador.ZalraVioException;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.B1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;



import B.F_2;
import B.d0_2;
import B.f0_2;
import B.i_2;
import B.k_2;
import B.p_2;

import app.config.WebBundleConfig;
import app.http.ErrorResponses;
import app.router.ZalraVioRouter;
import app.webview.InterceptedResponse;
import app.webview.WebRequestWrapper;
import app.webview.WebViewContentKt;
import app.webview.WebViewLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind picks the branch of invoke, and target is cast to the type that branch expects, so a target
 * of the wrong type for its kind fails with ClassCastException only when invoke runs.
 */
public final class BundleLambda implements Function2 {
    /**
     * Only 1, 3, 4, 10, 13 and 16 are handled; any other value makes invoke throw
     * IllegalArgumentException.
     */
    public final int kind;
    /**
     * Its type depends on kind: the router for 1, a list of string delimiters for 3, a char array
     * for 4, a LinkedHashSet for 10, an M0.t_2 for 13 and a mutable state for 16.
     */
    public final Object target;

    /**
     * The first argument is discarded, so this builds the same instance as the two-argument
     * constructor.
     */
    public BundleLambda(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Locals before the switch are shared by the branches, and result stays null unless a
        // branch fills it. Null therefore means no interception in kind 1 and no match in kinds 3
        // and 4.
        try {
            int kind = this.kind;
            Integer validStatus = null;
            Long retryAfterMillis = null;
            Object result = null;
            int index = 0;
            switch (kind) {
                case 1:
                    {
                        ZalraVioRouter router = (ZalraVioRouter) target;
                        WebView view = (WebView) first;
                        WebRequestWrapper wrapper = (WebRequestWrapper) second;
                        // A null wrapper yields null without touching the config.
                        if (wrapper != null) {
                            WebBundleConfig config = router.config;
                            WebResourceRequest request = wrapper.request;
                            String method = request.getMethod();
                            m7.l_2.e(method, "getMethod(...)");
                            // Locale.ROOT keeps the comparison with "GET" independent of the
                            // device's default locale.
                            String upperMethod = method.toUpperCase(Locale.ROOT);
                            m7.l_2.e(upperMethod, "toUpperCase(...)");
                            WebResourceResponse response;
                            // Leaving this block with break keeps the response found by a matcher;
                            // reaching its end sets response to null.
                            lookup: {
                                // Only GET requests to the bundle host over https are served from the bundle.
                                if (upperMethod.equals("GET")) {
                                    Uri url = request.getUrl();
                                    m7.l_2.e(url, "getUrl(...)");
                                    String basePath = (String) config.basePath;
                                    if (m7.l_2.a(url.getScheme(), "https") && m7.l_2.a(url.getHost(), (String) config.host)) {
                                        String encodedPath = url.getEncodedPath();
                                        // A missing or empty encoded path becomes "/", so the
                                        // basePath test and the rewrite always have a path to work
                                        // on.
                                        if (encodedPath == null) {
                                            encodedPath = "";
                                        }
                                        if (encodedPath.length() == 0) {
                                            encodedPath = "/";
                                        }
                                        // A URL whose path does not pass the J8.t_2.X test against
                                        // basePath is rebuilt with basePath and the request path
                                        // joined by "/". Otherwise the URL is used unchanged.
                                        Uri uri = !J8.t_2.X(encodedPath, basePath, false)
                                                ? url.buildUpon()
                                                .encodedPath(J8.l_2.I0(basePath, '/') + "/" + J8.l_2.J0(encodedPath, '/'))
                                                .build() : url;
                                        // Matchers are tried in list order, and the first one that
                                        // yields a non-null response ends the search.
                                        for (H2.a_2 matcher : (ArrayList<H2.a_2>) ((H2.b_2) config.assetLoader).a) {
                                            matcher.getClass();
                                            String prefix = matcher.b;
                                            SessionHolder handler;
                                            // A handler is taken only if the scheme test passes,
                                            // the authority equals matcher.a and the path starts
                                            // with matcher.b; otherwise the loop moves to the next
                                            // matcher.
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
                                            // replaceFirst treats the prefix as a regular
                                            // expression and removes its first match. For prefix
                                            // "/assets/" and path "/assets/js/app.js", the handler
                                            // receives "js/app.js".
                                            String path = uri.getPath().replaceFirst(prefix, "");
                                            m7.l_2.f(path, "path");
                                            // Resolving blocks, so it is refused on the main thread.
                                            if (m7.l_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                                                // Returns a 503 response instead of waiting. Because
                                                // that response is non-null, the search stops at
                                                // this matcher.
                                                response = ErrorResponses.create("ZalraVio \u8d44\u6e90\u89e3\u6790\u4e0d\u80fd\u963b\u585e\u4e3b\u7ebf\u7a0b",
                                                        503);
                                            } else {
                                                try {
                                                    U8.e_2 defaultDispatcher = N8.O_2.a;
                                                    // Waits for the ResponseMapper built from handler
                                                    // and path. A null result sends the loop on to the
                                                    // next matcher.
                                                    response = (WebResourceResponse) N8.E_2.B(U8.d_2.z,
                                                            new ResponseMapper(handler, path, null));
                                                } catch (CancellationException e) {
                                                    // Cancellation is rethrown rather than turned into
                                                    // an error response.
                                                    throw e;
                                                } catch (Throwable e) {
                                                    // Any other failure becomes a 500 response carrying
                                                    // the exception's message, or a fixed text when the
                                                    // message is null.
                                                    String message = e.getMessage();
                                                    if (message == null) {
                                                        message = "ZalraVio \u8d44\u6e90\u89e3\u6790\u5931\u8d25";
                                                    }
                                                    response = ErrorResponses.create(message, 500);
                                                }
                                            }
                                            if (response == null) {
                                                continue;
                                            }
                                            break lookup;
                                        }
                                    }
                                }
                                response = null;
                            }
                            // The body stream is read fully and then closed, so the
                            // InterceptedResponse holds the bytes rather than the stream.
                            if (response != null) {
                                String mimeType = response.getMimeType();
                                String encoding = response.getEncoding();
                                InputStream data = response.getData();
                                byte[] bytes;
                                if (data != null) {
                                    try {
                                        bytes = E6.i_2.w(data);
                                    } catch (Throwable e) {
                                        // On a read failure, B1.f receives the stream and the
                                        // throwable before the throwable propagates.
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
                                // A status below 100 falls back to 200, so 0 becomes 200 while 404
                                // stays 404.
                                if (statusCode >= 100) {
                                    validStatus = boxedStatus;
                                    result = validStatus;
                                }
                                int status = result != null ? validStatus.intValue() : 200;
                                String reasonPhrase = response.getReasonPhrase();
                                // A missing reason phrase becomes "OK".
                                String reason = reasonPhrase == null ? "OK" : reasonPhrase;
                                Map<String, String> responseHeaders = response.getResponseHeaders();
                                result = new InterceptedResponse(mimeType, encoding, bytes, status, reason, responseHeaders);
                            }
                        }
                        return result;
                    }
                case 3:
                    {
                        // Returns a pair of the earliest position at or after startIndex where any
                        // listed delimiter occurs and the length of that delimiter, or null if
                        // none occurs.
                        List delimiters = (List) target;
                        CharSequence sequence = (CharSequence) first;
                        int startIndex = (Integer) second;
                        m7.l_2.f(sequence, "$this$DelimitedRangesSequence");
                        W6.k_2 match;
                        search: {
                            // With exactly one delimiter, the search goes through J8.l_2.i0, and a
                            // negative position means no match.
                            if (delimiters.size() == 1) {
                                String delimiter = (String) X6.n_2.v0(delimiters);
                                int position = J8.l_2.i0(sequence, delimiter, startIndex, false, 4);
                                if (position >= 0) {
                                    match = new W6.k_2(position, delimiter);
                                } else {
                                    match = null;
                                }
                            } else {
                                // A negative start is clamped to 0. The scan then moves by range.z
                                // from startIndex until it has tried range.y.
                                if (startIndex < 0) {
                                    startIndex = 0;
                                }
                                int length = sequence.length();
                                r7.e_2 range = new r7.g_2(startIndex, length, 1);
                                int step = range.z;
                                int last = range.y;
                                // Both loops below walk the same indices and differ only in the
                                // comparison helper: J8.t_2.S for a String and J8.l_2.p0 for any
                                // other CharSequence.
                                if (sequence instanceof String) {
                                    // When the start already lies beyond the last index, the scan
                                    // is skipped and no match results.
                                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                        while (true) {
                                            Iterator iterator = delimiters.iterator();
                                            Object candidate;
                                            String delimiter;
                                            String text;
                                            // Delimiters are tried in list order at each index, so
                                            // when two match at the same index the one listed
                                            // first wins.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                                delimiter = (String) candidate;
                                                text = (String) sequence;
                                            } while (!J8.t_2.S(0, startIndex, delimiter.length(), delimiter, text, false));
                                            String matched = (String) candidate;
                                            if (matched != null) {
                                                match = new W6.k_2(startIndex, matched);
                                                break search;
                                            }
                                            // Testing for the last index before stepping ends the
                                            // loop exactly after that index has been tried.
                                            if (startIndex == last) {
                                                break;
                                            }
                                            startIndex += step;
                                        }
                                        match = null;
                                    } else {
                                        match = null;
                                    }
                                } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        Iterator iterator = delimiters.iterator();
                                        Object candidate;
                                        String delimiter;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                        } while (!J8.l_2.p0(delimiter, 0, sequence, startIndex, delimiter.length(), false));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            match = new W6.k_2(startIndex, matched);
                                            break search;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            }
                        }
                        // The delimiter in the pair is replaced by its length, so ", " found at 7
                        // gives (7, 2).
                        if (match != null) {
                            Object position = match.x;
                            Integer matchLength = ((String) match.y).length();
                            result = new W6.k_2(position, matchLength);
                        }
                        return result;
                    }
                case 4:
                    {
                        // Single-character delimiters always match with length 1. A hit at index 5
                        // gives (5, 1), and a negative position from J8.l_2.j0 gives null.
                        char[] delimiters = (char[]) target;
                        CharSequence sequence = (CharSequence) first;
                        int startIndex = (Integer) second;
                        m7.l_2.f(sequence, "$this$DelimitedRangesSequence");
                        int position = J8.l_2.j0(sequence, delimiters, startIndex, false);
                        if (position >= 0) {
                            result = new W6.k_2(position, 1);
                        }
                        return result;
                    }
                case 10:
                    {
                        // Each call builds a new ManifestLine over the captured set and returns
                        // whatever it returns.
                        return new app.dortador.ManifestLine((LinkedHashSet) target).invoke(first, second);
                    }
                case 13:
                    {
                        M0.t_2 save = (M0.t_2) target;
                        Z.a_2 scope = (Z.a_2) first;
                        // The map from save is flattened into key, value, key, value in the map's
                        // iteration order. An empty map gives an empty list, and duplicate values
                        // are kept.
                        ArrayList list = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) save.invoke(scope, second)).entrySet()) {
                            list.add(entry.getKey());
                            list.add(entry.getValue());
                        }
                        return list;
                    }
                case 16:
                    {
                        // The state is read on each call, so whatever composable it holds at that
                        // moment is invoked.
                        State state = (androidx.compose.runtime.MutableState) target;
                        O.p_2 composer = (O.p_2) first;
                        int changed = (Integer) second;
                        // The low bits of changed go to composer.O. When it returns true, the
                        // stored composable receives TRUE and 6; otherwise composer.R is called.
                        if (composer.O(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                            ((l7.o_2) state.getValue()).v(Boolean.TRUE, composer, 6);
                        } else {
                            composer.R();
                        }
                        return W6.C_2.a;
                    }
                default:
                    // Reached for any kind without a case, including 2 and 5.
                    throw new IllegalArgumentException("kind " + kind);
            }
        } catch (Throwable thrown) {
            // Errors thrown inside any branch, checked ones included, leave invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the kind and target that every later invoke call reads.
     */
    public BundleLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
