// Shim: navigation-compose's NavHost with a typed start destination; a is kotlinx.serialization's Json { } builder.
package Za;

import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    /** NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit, builder). */
    public static void c(e2.z_2 navigator, Object startDestination, Object modifier, Object alignment, Object route,
            Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 builder, O.p_2 composer, int changed) {
        // $default: modifier (2), contentAlignment (3), route (4), typeMap (5) and sizeTransform (10).
        NavHostKt.NavHost(navigator.controller, startDestination, null, null, null, null, enter, exit, popEnter, popExit, null,
                builder, composer.c, 0, 0, 1 << 2 | 1 << 3 | 1 << 4 | 1 << 5 | 1 << 10);
        composer.sync();
    }

    /** Char.isWhitespace(). */
    public static boolean s(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** Room's TableInfo.read. */
    public static androidx.room.util.TableInfo D(androidx.sqlite.SQLiteConnection connection, String tableName) {
        return androidx.room.util.TableInfo.Companion.read(connection, tableName);
    }

    /** Json { builderAction }. */
    public static o9.s_2 a(kotlin.jvm.functions.Function1 builderAction) {
        return new o9.s_2(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction));
    }
}
