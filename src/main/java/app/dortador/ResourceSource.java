/*
 * The three origins a ResourceResponse can record in its source field.
 */
package app.dortador;

public enum ResourceSource {
    Local,
    BuiltIn,
    Network
}
