/*
 * Checks whether a string has the shape of a floating-point literal. It ignores surrounding
 * characters at or below the space, then accepts an optional sign followed by one of: decimal
 * digits with an optional fraction and e exponent; a 0x hex mantissa that must have a p exponent;
 * or the words NaN or Infinity. An optional trailing f or d is also allowed. Only the shape is
 * checked; no value is parsed.
 */
package app.text;

public abstract class NumericStrings extends StringsBase {
    public static final boolean isFloatLiteral(String text) {
        // Characters at or below the space, control characters included, count as blank at either
        // end.
        int end = text.length() - 1;
        int start = 0;

        // 跳过开头空白
        while (start <= end && text.charAt(start) <= ' ') {
            start++;
        }

        // 如果全是空白
        if (start > end) {
            return false;
        }

        // 跳过末尾空白
        while (end > start && text.charAt(end) <= ' ') {
            end--;
        }

        // check for sign
        if (text.charAt(start) == '+' || text.charAt(start) == '-') {
            start++;
        }

        // 去掉符号后就空了
        if (start > end) {
            return false;
        }

        boolean pow2;
        if (text.charAt(start) == '0') {
            // check for x prefix
            int next = start + 1;
            if (next > end) {
                return true; // 就是个 "0"
            }
            // The OR with 0x20 folds case, so both x and X open the hex branch. A 0 followed by
            // anything else goes through the decimal path starting from that 0.
            if ((text.charAt(next) | 0x20) != 'x') {
                pow2 = false;
            } else {
                // hex literal
                pow2 = true;
                start = next + 1;
                int digitStart = start;
                while (start <= end) {
                    char ch = text.charAt(start);
                    // Subtracting and masking to 16 bits turns characters below the range start
                    // into large values, so one comparison tests both ends. For example, '5' gives
                    // 5 while '/' gives 65535.
                    if (((ch - '0') & 0xffff) >= 10 &&
                            (((ch | 0x20) - 'a') & 0xffff) >= 6) {
                        break;
                    }
                    start++;
                }
                boolean nyb = start != digitStart;
                // a hex literal needs a p exponent after its digits
                if (start > end) {
                    return false;
                }
                // optional hex fraction
                if (text.charAt(start) == '.') {
                    start++;
                    digitStart = start;
                    while (start <= end) {
                        char ch = text.charAt(start);
                        if (((ch - '0') & 0xffff) >= 10 &&
                                (((ch | 0x20) - 'a') & 0xffff) >= 6) {
                            break;
                        }
                        start++;
                    }
                    nyb |= start != digitStart;
                }
                // Rejects hex with no digits on either side of the point, such as "0x.p1", and hex
                // that ends before its exponent, such as "0x1.8".
                if (!nyb || start > end) {
                    return false;
                }
            }
        } else {
            pow2 = false;
        }

        if (!pow2) {
            int digitStart = start;
            while (start <= end && ((text.charAt(start) - '0') & 0xffff) < 10) {
                start++;
            }
            boolean nyb = digitStart != start;
            if (start <= end) {
                if (text.charAt(start) == '.') {
                    // 有小数点
                    digitStart = ++start;
                    while (start <= end && ((text.charAt(start) - '0') & 0xffff) < 10) {
                        start++;
                    }
                    nyb |= digitStart != start;
                }
                String fpType = null;
                // With no digits, the remainder must be exactly three characters spelling NaN or
                // exactly eight spelling Infinity, so "Infinityf" is rejected on length alone.
                if (!nyb) {
                    // without digits only NaN or Infinity may fill the rest
                    if (end == start + 2) {
                        fpType = "NaN";
                    } else if (end == start + 7) {
                        fpType = "Infinity";
                    }
                    if (fpType == null || StringSearch.indexOf(text, fpType, start, false) != start) {
                        return false;
                    }
                    start = end + 1;
                }
            }
        }
        if (start > end) {
            // Nothing left after the mantissa means a plain literal such as "1.5" or ".5" is
            // accepted.
            return true;
        }

        // 处理 E/e/P/p
        int newStart = start + 1;
        int expChar = text.charAt(start) | 0x20;
        if (expChar != (pow2 ? 'p' : 'e')) {
            // A letter other than the exponent letter is accepted only as a final f or d on a
            // decimal literal. So "1.5f" passes, while "1.5fx" and "1x" fail.
            return !pow2 && (expChar == 'f' || expChar == 'd') && newStart > end;
        }
        if (newStart > end) {
            return false;
        }
        if (text.charAt(newStart) == '+' || text.charAt(newStart) == '-') {
            newStart = start + 2;
            if (newStart > end) {
                return false; // 指数后面啥都没有
            }
        }
        while (newStart <= end && ((text.charAt(newStart) - '0') & 0xffff) < 10) {
            newStart++;
        }
        if (newStart > end) {
            return true;
        }

        if (newStart == end) {
            // A single leftover character after the exponent digits may only be an f or d suffix,
            // as in "2e10d". Two or more leftovers are rejected.
            return ((text.charAt(newStart) | 0x20) == 'f' || (text.charAt(newStart) | 0x20) == 'd');
        }
        return false;
    }
}
