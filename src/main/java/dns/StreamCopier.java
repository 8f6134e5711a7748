package dns;

import java.io.File;

/** Holds the DNS cache directory, set by DnsCacheInitProvider before Application.onCreate. */
public final class StreamCopier {
    public static volatile File b;
}
