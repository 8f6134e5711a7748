/*
 * A marker type that is AutoCloseable and declares no members of its own.
 */
package app.dns;

public interface DohResource extends AutoCloseable {
}
