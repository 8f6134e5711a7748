// Shim: slf4j's LoggerFactory.getLogger under this other name the code calls (the same as logging.Loggers.forTag).
package app.logger;

import logging.TaggedLogger;

public final class Loggers {
    public static TaggedLogger get(String tag) {
        return logging.Loggers.forTag(tag);
    }
}
