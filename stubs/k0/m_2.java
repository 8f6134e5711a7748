// Shim: Compose graphics' DoubleFunction (c = invoke).
package k0;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    public final Function1<Double, Double> function;

    public m_2(Function1<Double, Double> function) {
        this.function = function;
    }

    public double c(double x) {
        return function.invoke(x);
    }
}
