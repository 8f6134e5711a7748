// Shim: Compose graphics' DrawScope (c = size, R = Dp.toPx) and its default-argument draw calls (W = drawRoundRect, V = drawImage, L = offsetSize).
package l0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public interface d_2 {
    DrawScope scope();

    default long c() {
        return (Long) O.Jvm.callOn(scope(), "getSize", 0);
    }

    default float R(float dp) {
        return (Float) O.Jvm.callOn(scope(), "toPx", 1, dp);
    }

    static Object callDefault(String name, Object... args) {
        for (java.lang.reflect.Method m : DrawScope.class.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + name);
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style) with the default mask. */
    static void W(d_2 scope, j0.x_2 brush, long topLeft, long size, long cornerRadius, c_2 style, int mask) {
        callDefault("drawRoundRect-ZuiqVtQ$default", scope.scope(), brush.real, topLeft, size, cornerRadius, 0f, c_2.real(style),
                null, 0, mask, null);
    }

    /** drawImage(image, srcSize, dstSize, alpha, colorFilter, filterQuality) with the default mask. */
    static void V(d_2 scope, j0.e_2 image, long srcSize, long dstSize, float alpha, j0.j colorFilter, int filterQuality, int mask) {
        callDefault("drawImage-AZ2fEMs$default", scope.scope(), (ImageBitmap) image.real, 0L, srcSize, 0L, dstSize, alpha, (DrawStyle) null,
                colorFilter == null ? null : (ColorFilter) colorFilter.real, 0, filterQuality, mask, null);
    }

    /** The size left right and below the offset. */
    static long L(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) offset);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
