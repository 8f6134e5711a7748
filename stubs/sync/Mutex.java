// Shim: kotlinx.coroutines.sync.Mutex under the name the code calls.
package sync;

public interface Mutex extends kotlinx.coroutines.sync.Mutex {
}
