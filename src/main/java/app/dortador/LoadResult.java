/*
 * Marker interface with no members, implemented by Hit, Network, NotFound, Failure and Rejected.
 */
package app.dortador;

public interface LoadResult {
}
