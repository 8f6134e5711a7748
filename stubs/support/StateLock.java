// Shim: Compose runtime's SynchronizedObject, a plain lock object.
package support;

public final class StateLock {
}
