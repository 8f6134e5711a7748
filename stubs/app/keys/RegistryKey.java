// Stand-in: the key of ScopedRegistry's map (unidentified; only its identity is used).
package app.keys;

public interface RegistryKey {
}
