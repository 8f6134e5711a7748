/*
 * UpdateState named Paused, carrying a target, a byte count, an optional total and an optional
 * percent. Its hashCode uses the same formula as Downloading's, so the two can hash alike for
 * equal fields. equals still rejects any object that is not a Paused.
 */
package app.update;

import app.values.ValueUtils;

public final class Paused implements UpdateState {
   public final PackageUpdateTarget target;
   public final long downloadedBytes;
   public final Long totalBytes;
   public final Integer percent;

   public Paused(PackageUpdateTarget target, long downloadedBytes, Long totalBytes, Integer percent) {
      m7.l_2.f(target, "target");
      this.target = target;
      this.downloadedBytes = downloadedBytes;
      this.totalBytes = totalBytes;
      this.percent = percent;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Paused)) {
         return false;
      } else {
         Paused that = (Paused)other;
         if (!m7.l_2.a(target, that.target)) {
            return false;
         } else if (!(downloadedBytes == that.downloadedBytes)) {
            return false;
         } else if (!m7.l_2.a(totalBytes, that.totalBytes)) {
            return false;
         } else if (!m7.l_2.a(percent, that.percent)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // downloadedBytes is mixed in after the target's hash is scaled by 31. A null total or a
      // null percent adds 0 at its step.
      int result = (ValueUtils.mixLong(target.hashCode() * 31, 31, downloadedBytes)
         + (totalBytes == null ? 0 : totalBytes.hashCode())) * 31;
      return result + (percent == null ? 0 : percent.hashCode());
   }

   @Override
   public String toString() {
      return "Paused(target="
         + target
         + ", downloadedBytes="
         + downloadedBytes
         + ", totalBytes="
         + totalBytes
         + ", percent="
         + percent
         + ")";
   }
}
