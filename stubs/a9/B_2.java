// Shim: kotlinx.datetime.format.LocalDateTimeFormat.Builder under its obfuscated name; build() replays
// the recorded steps in LocalDateTime.Format { }. b/d/e/f/g are minute/dayOfMonth/monthNumber/hour/second.
package a9;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;

public final class B_2 implements e_2 {
    private final List<Consumer<DateTimeFormatBuilder.WithDateTime>> steps = new ArrayList<>();

    /**
     * The structure argument is ignored: kotlinx.datetime's builder appends each directive to that
     * structure, while this stub records steps and replays them in build.
     */
    public B_2(c9.c_2 structure) {
    }

    @Override
    public void add(Consumer<DateTimeFormatBuilder.WithDateTime> step) {
        steps.add(step);
    }

    public void b(P_2 padding) {
        add(builder -> builder.minute(padding.padding));
    }

    public void d(P_2 padding) {
        add(builder -> builder.dayOfMonth(padding.padding));
    }

    public void e(P_2 padding) {
        add(builder -> builder.monthNumber(padding.padding));
    }

    public void f(P_2 padding) {
        add(builder -> builder.hour(padding.padding));
    }

    public void g(P_2 padding) {
        add(builder -> builder.second(padding.padding));
    }

    @Override
    public DateTimeFormat<LocalDateTime> build() {
        return LocalDateTime.Companion.Format(builder -> {
            for (Consumer<DateTimeFormatBuilder.WithDateTime> step : steps) {
                step.accept(builder);
            }
            return Unit.INSTANCE;
        });
    }
}
