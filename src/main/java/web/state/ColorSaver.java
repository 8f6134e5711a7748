package web.state;

import kotlin.jvm.functions.Function2;

/**
 * The cast throws ClassCastException for any value that is not j0.q_2.
 */
public final class ColorSaver implements Function2 {
   public static final ColorSaver INSTANCE = new ColorSaver();

   @Override
   public final Object invoke(Object o, Object value) {
      long packedColor = ((j0.q_2)value).a;
      // A packed value of 16 is saved as false instead of being converted.
      return packedColor == 16L ? Boolean.FALSE : j0.x_2.z(packedColor);
   }
}
