// Shim: Compose's default PathFillType (a = NonZero).
package p0;

public final class H_2 {
    public static final int a = 0;
}
