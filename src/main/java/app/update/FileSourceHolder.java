package app.update;

/**
 * The sink reference is final and fixed at construction.
 */
public final class FileSourceHolder {
   public final okio.BufferedSink sink;

   public FileSourceHolder(okio.BufferedSink sink) {
      this.sink = sink;
   }
}
