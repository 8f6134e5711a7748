/*
 * Two-value flag for exact or inexact precision.
 */
package app.size;

public enum Precision {
    EXACT,
    INEXACT
}
