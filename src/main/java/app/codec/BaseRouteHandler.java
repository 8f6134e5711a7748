/*
 * Abstract subtype of CubeBase that adds no members of its own.
 */
package app.codec;

public abstract class BaseRouteHandler extends app.cube.CubeBase {
}
