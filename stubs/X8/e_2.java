// Shim: kotlinx.coroutines.sync.SemaphoreImpl under its obfuscated name.
package X8;

public interface e_2 extends kotlinx.coroutines.sync.Semaphore {
}
