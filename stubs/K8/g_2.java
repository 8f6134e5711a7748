// Shim: ui-text's saver restore halves merged by kind; those the 1.7 library has hand on to its savers, the rest rebuild
// the value (16 is unidentified and gives back what was stored).
package K8;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import java.util.ArrayList;
import java.util.List;
import web.state.Savers;

public final class g_2 implements l7.k_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /** The library's saver for a save kind of B.b_2 (29 and others: the annotation range saver). */
    public static Saver saver(int kind) {
        switch (kind) {
            case 10:
                return SaversKt.getAnnotatedStringSaver();
            case 11:
                return SaversKt.getSaver(TextDecoration.Companion);
            case 12:
                return SaversKt.getSaver(TextGeometricTransform.Companion);
            case 13:
                return SaversKt.getSaver(TextIndent.Companion);
            case 14:
                return SaversKt.getSaver(FontWeight.Companion);
            case 15:
                return hidden("LinkSaver");
            case 16:
                return SaversKt.getSaver(BaselineShift.Companion);
            case 17:
                return hidden("AnnotationRangeListSaver");
            case 19:
                return SaversKt.getSaver(Shadow.Companion);
            case 25:
                return SaversKt.getSaver(TextUnit.Companion);
            case 26:
                return hidden("ClickableSaver");
            case 27:
                return SaversKt.getSaver(Offset.Companion);
            case 28:
                return SaversKt.getSaver(TextRange.Companion);
            default:
                return hidden("AnnotationRangeSaver");
        }
    }

    @Override
    public Object x(Object value) {
        switch (kind) {
            case 9: {
                List styles = (List) value;
                M0.F_2 links = new M0.F_2();
                links.a = (M0.A_2) restore(styles.get(0), Savers.spanStyleSaver);
                links.b = (M0.A_2) restore(styles.get(1), Savers.spanStyleSaver);
                links.c = (M0.A_2) restore(styles.get(2), Savers.spanStyleSaver);
                links.d = (M0.A_2) restore(styles.get(3), Savers.spanStyleSaver);
                return links;
            }
            case 16:
                return value;
            case 18:
                return new W0.k_2((Integer) value);
            case 20:
                return new W0.m_2((Integer) value);
            case 21:
                return new W0.d_2((Integer) value);
            case 23:
                return O.Jvm.call(FontStyle.class, "box", 1, value);
            case 24:
                return O.Jvm.call(FontSynthesis.class, "box", 1, value);
            case 25:
                return new X0.n_2((Long) O.Jvm.callOn(saver(25).restore(value), "unbox", 0));
            case 28: {
                List locales = new ArrayList();
                for (Object saved : (List) value) {
                    locales.add(restore(saved, Savers.localeSaver));
                }
                return new S0.b_2(locales);
            }
            case 29:
                return new S0.a_2(java.util.Locale.forLanguageTag((String) value));
            case 15:
                return saver(16).restore(value);
            case 17:
                return saver(19).restore(value);
            case 19:
                return saver(15).restore(value);
            case 26:
                return saver(27).restore(value);
            case 27:
                return saver(28).restore(value);
            case 22:
                return saver(17).restore(value);
            default:
                return saver(kind).restore(value);
        }
    }

    /** One of the library's savers it keeps to itself. */
    private static Saver hidden(String name) {
        try {
            java.lang.reflect.Field field = SaversKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Saver) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Restores a value saveValue stored; false stands for null. */
    public static Object restore(Object saved, Z.h saver) {
        // A null saved value is passed on to the saver, whereas the library's restore helper gives
        // null for it.
        return Boolean.FALSE.equals(saved) ? null : saver.b(saved);
    }
}
