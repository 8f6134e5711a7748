// Shim: kotlinx.coroutines.GlobalScope under its obfuscated name.
package v9;

public final class j {
    public static final kotlinx.coroutines.CoroutineScope b = kotlinx.coroutines.GlobalScope.INSTANCE;
}
