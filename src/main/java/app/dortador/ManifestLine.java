package app.dortador;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Parses one manifest line (its index, its text) into a ZalraVioAsset, or null for a blank line;
 * the set collects the paths seen so far. Moved out of app.ui.BundleLambda case 10.
 */
public final class ManifestLine implements Function2 {
    public final Object target;

    public ManifestLine(Set target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        try {
            Set seenPaths = (LinkedHashSet) target;
            int lineIndex = (Integer) first;
            String originalLine = (String) second;
            m7.l_2.f(originalLine, "originalLine");
            String line = J8.l_2.r0(originalLine, "\r");
            if (lineIndex == 0) {
                line = J8.l_2.q0("\ufeff", line);
            }
            if (!J8.l_2.k0(line)) {
                int comma = J8.l_2.h0(line, ',', 0, 6);
                if (comma <= 0 || comma != J8.l_2.n0(line, ',', 0, 6)) {
                    String message = m2.a_2.h(lineIndex + 1, "\u6e05\u5355\u7b2c ",
                            " \u884c\u683c\u5f0f\u65e0\u6548");
                    throw new ZalraVioException(message, null);
                }
                String rawPath = line.substring(0, comma);
                m7.l_2.e(rawPath, "substring(...)");
                String path = J8.l_2.H0(rawPath).toString();
                String rawMd5 = line.substring(comma + 1);
                m7.l_2.e(rawMd5, "substring(...)");
                String md5 = J8.l_2.H0(rawMd5).toString();
                if (path.length() == 0 || md5.length() == 0) {
                    String message = m2.a_2.h(lineIndex + 1, "\u6e05\u5355\u7b2c ",
                            " \u884c\u5b57\u6bb5\u4e3a\u7a7a");
                    throw new ZalraVioException(message, null);
                }
                String normalizedPath;
                try {
                    // A normalization failure is rethrown as a ZalraVioException with
                    // the original as its cause.
                    normalizedPath = k3.i_2.p(path, null);
                } catch (Throwable e) {
                    String message = m2.a_2.h(lineIndex + 1, "\u6e05\u5355\u7b2c ",
                            " \u884c\u8d44\u6e90\u8def\u5f84\u65e0\u6548");
                    throw new ZalraVioException(message, e);
                }
                // The path must already equal its normalized form, because it is not
                // rewritten, and each path may appear only once in the manifest.
                if (!m7.l_2.a(normalizedPath, path) || !seenPaths.add(path)) {
                    String message = "\u6e05\u5355\u8d44\u6e90\u8def\u5f84\u65e0\u6548\u6216\u91cd\u590d: "
                            .concat(path);
                    throw new ZalraVioException(message, null);
                }
                if (!ManifestParser.INSTANCE.isValidMd5Prefix(md5)) {
                    String message = "\u6e05\u5355 MD5 \u524d\u7f00\u65e0\u6548: ".concat(path);
                    throw new ZalraVioException(message, null);
                }
                // The MD5 prefix is stored in lower case, so "AB12" and "ab12" produce
                // the same asset.
                String lowerMd5 = md5.toLowerCase(Locale.ROOT);
                m7.l_2.e(lowerMd5, "toLowerCase(...)");
                result = new ZalraVioAsset(path, lowerMd5);
            }
            // Lines that skip the parse branch return null instead of an asset.
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves invoke unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
