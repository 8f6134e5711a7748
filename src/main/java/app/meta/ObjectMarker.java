/*
 * Marker subtype of TypeHolder that adds nothing beyond getType.
 */
package app.meta;

public interface ObjectMarker extends TypeHolder {
}
