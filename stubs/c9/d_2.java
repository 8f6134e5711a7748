// Shim: kotlinx.datetime's BasicFormatStructure under its obfuscated name, holding one directive as a builder step.
package c9;

import java.util.function.Consumer;
import kotlinx.datetime.format.DateTimeFormatBuilder;

public final class d_2 {
    public final Consumer<DateTimeFormatBuilder.WithDateTime> directive;

    public d_2(a9.Q_2 reducedYear) {
        this.directive = builder -> builder.yearTwoDigits(reducedYear.base);
    }
}
