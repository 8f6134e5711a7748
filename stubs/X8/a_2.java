// Shim: kotlinx.coroutines.sync.Mutex under its obfuscated name.
package X8;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
