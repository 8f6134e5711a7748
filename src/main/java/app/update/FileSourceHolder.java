package app.update;

/**
 * The source reference is final and fixed at construction.
 */
public final class FileSourceHolder {
   public final ga.z_2 source;

   public FileSourceHolder(ga.z_2 source) {
      this.source = source;
   }
}
