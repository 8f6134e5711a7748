// Shim: kotlinx.datetime.format.DateTimeFormatBuilder under its obfuscated name; the code's builders
// record each step and replay it on the real builder when the format is built.
package a9;

import java.util.function.Consumer;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;

public interface b_2 {
    void add(Consumer<DateTimeFormatBuilder.WithDateTime> step);

    DateTimeFormat<LocalDateTime> build();
}
