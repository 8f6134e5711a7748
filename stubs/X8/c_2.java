// Shim: kotlinx.coroutines.sync.MutexImpl under its obfuscated name.
package X8;

public interface c_2 extends a_2 {
}
