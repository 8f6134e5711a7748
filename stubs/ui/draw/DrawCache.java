// Shim: foundation's BorderCache (a border node's cached image, canvas and path).
package ui.draw;

public final class DrawCache {
    public Object real;
}
