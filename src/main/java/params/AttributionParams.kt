/*
 * An empty class with no fields, constructor parameters or methods.
 */
package params

class AttributionParams
