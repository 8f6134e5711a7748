/*
 * Marker type for update outcomes, implemented by FailedResult and UpdatedResult.
 */
package app.dortador;

public interface UpdateResult {
}
