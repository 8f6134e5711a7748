// Shim: kotlinx.coroutines.scheduling.DefaultIoScheduler under its obfuscated name (z = the IO dispatcher).
package U8;

public final class d_2 {
    public static final e_2 z = e_2.IO;
}
