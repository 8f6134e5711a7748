// Shim: foundation's border helper CornerRadius.shrink(value): each radius less value, not below 0.
package ui.draw;

public final class BorderMath {
    private BorderMath() {
    }

    public static long shrink(long cornerRadius, float value) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
