// The code's log helpers by kind: 13 = the network log sink (write(line)), 14 = one byte as two hex digits.
package app.errortext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class ErrorFormatter extends Lambda implements Function1 {
    public final int kind;

    public ErrorFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    public void write(String line) {
        android.util.Log.i("CubeNetwork", line);
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Number) value).intValue() & 0xff);
    }
}
