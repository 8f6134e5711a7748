/*
 * Two-value choice between fill and fit scaling.
 */
package app.size;

public enum Scale {
    FILL,
    FIT
}
