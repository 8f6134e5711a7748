// Shim: Koin's ParametersHolder.
package Oa;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
