// Shim: Play services' TaskCompletionSource under its obfuscated name.
package G4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class h<T> extends TaskCompletionSource<T> {
    public final Task<T> a = getTask();

    public void b(T result) {
        setResult(result);
    }

    public void c(Exception e) {
        setException(e);
    }
}
