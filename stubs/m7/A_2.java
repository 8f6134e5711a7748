// Shim: kotlin.jvm.internal.ReflectionFactory under its obfuscated name (b = getOrCreateKotlinClass, l = typeOf).
package m7;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

public class A_2 {
    public s7.d_2 b(Class jClass) {
        return new s7.d_2(jClass);
    }

    public s7.v_2 l(s7.d_2 classifier, List arguments, boolean nullable) {
        KTypeProjection[] projections = new KTypeProjection[arguments.size()];
        for (int i = 0; i < projections.length; i++) {
            projections[i] = ((s7.x_2) arguments.get(i)).projection;
        }
        return new s7.v_2(nullable ? Reflection.nullableTypeOf(classifier.jClass, projections)
                : Reflection.typeOf(classifier.jClass, projections));
    }
}
