// Shim: Play's Tasks.await under its obfuscated name (the class also shims kotlinx.serialization's Encoder elsewhere).
package t3;

public final class d_2 {
    /** Tasks.await */
    public static <T> T c(com.google.android.gms.tasks.Task<T> task) throws Exception {
        return com.google.android.gms.tasks.Tasks.await(task);
    }
}
