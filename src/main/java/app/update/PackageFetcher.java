/*
 * Suspending contract that fetches a URL with a request and a response handler.
 */
package app.update;

import app.net.Request;
import kotlin.coroutines.Continuation;

public interface PackageFetcher {
    Object fetch(String url, Request request, ApkResponseHandler handler, Continuation continuation);
}
