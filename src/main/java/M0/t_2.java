// Project lambdas that R8 merged into this package under the name the WebView code calls: kind 26 is the WebView's empty
// default loading content, kind 27 saves a WebViewState; both are web.state.SaverDispatcher's, which this hands on to.
package M0;

import web.state.SaverDispatcher;
import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2 {
    public final int kind;
    final SaverDispatcher dispatcher;

    public t_2(int kind, byte ignored) {
        this.kind = kind;
        this.dispatcher = new SaverDispatcher(kind, ignored);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return dispatcher.invoke(first, second);
    }
}
