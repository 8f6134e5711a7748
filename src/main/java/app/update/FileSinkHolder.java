package app.update;

/**
 * The sink reference is final and fixed at construction.
 */
public final class FileSinkHolder {
   public final okio.BufferedSink sink;

   public FileSinkHolder(okio.BufferedSink sink) {
      this.sink = sink;
   }
}
