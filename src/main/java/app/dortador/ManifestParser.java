package app.dortador;

import J8.t_2;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.support.l_2;

public abstract class ManifestParser {
    public static final Regex shortHashPattern = new Regex("[0-9a-fA-F]{6}");
    public static final ManifestParser INSTANCE = new ManifestParser() {
    };

    public final boolean isValidMd5Prefix(String md5) {
        return shortHashPattern.matches(md5);
    }

    /**
     * Throws ZalraVioException when the bytes cannot be turned into text. It also throws when the
     * set handed to the lambda lacks index.html after the lines are processed.
     */
    public static final ZalraVioManifest parse(byte[] bytes) throws ZalraVioException {
        l_2.f(bytes, "bytes");
        String text;
        try {
            text = t_2.N(bytes, 0, 3);
        } catch (Throwable e) {
            throw new ZalraVioException("清单不是有效的 UTF-8 文本", e, 0);
        }
        Set set = new LinkedHashSet();
        List list = SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.mapIndexed(StringsKt.splitToSequence(text, new String[] {"\n"}, false, 0), new ManifestLine(set))));
        if (!set.contains("index.html")) {
            throw new ZalraVioException("清单缺少固定入口 index.html", null);
        }
        return new ZalraVioManifest(list);
    }
}
