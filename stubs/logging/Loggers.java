// Shim: slf4j's LoggerFactory.getLogger under the name the code calls.
package logging;

import org.slf4j.LoggerFactory;

public final class Loggers {
    public static TaggedLogger forTag(String tag) {
        return new TaggedLogger(LoggerFactory.getLogger(tag));
    }
}
