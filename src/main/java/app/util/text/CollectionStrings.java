/*
 * String helpers: joinToString concatenates list items with a separator, and two helpers throw the
 * given message as NoSuchElementException or UnsupportedOperationException.
 */
package app.util.text;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class CollectionStrings {
    // Bit 0 of the mask restores the default separator, bit 5 drops the transform.
    public static String joinToString(
            List list,
            String str,
            Function1 itemTransform,
            int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            str = ", ";
        }
        if ((defaultsMask & 32) != 0) {
            itemTransform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int size = list.size();
        int count = 0;
        // Items are read by index, so the list should allow cheap random access. The separator
        // goes before every item except the first, and an empty list gives "".
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            count++;
            if (count > 1) {
                sb.append(str);
            }
            // The transform is used if present; otherwise a CharSequence is appended as is, a
            // Character as its char, and anything else through String.valueOf. Example: ["a", 'b',
            // 3] with mask 1 and no transform gives "a, b, 3".
            if (itemTransform != null) {
                sb.append((CharSequence) itemTransform.invoke(obj));
            } else if (obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else {
                if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) String.valueOf(obj));
                }
            }
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * Never returns; the Void type only lets a call stand in an expression.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
