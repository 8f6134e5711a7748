package app.update;

/**
 * The source reference is final and fixed at construction.
 */
public final class FileSourceHolder {
   public final okio.BufferedSink source;

   public FileSourceHolder(okio.BufferedSink source) {
      this.source = source;
   }
}
