/*
 * UpdateState for a download in progress: the target, the bytes received, an optional total and an
 * optional percentage. All four fields take part in equals and in hashCode, which folds them in
 * declaration order.
 */
package app.update;

import app.values.ValueUtils;

public final class Downloading implements UpdateState {
   public final PackageUpdateTarget target;
   public final long downloadedBytes;
   public final Long totalBytes;
   /**
    * percent is taken as given and is not computed from the byte counts.
    */
   public final Integer percent;

   public Downloading(PackageUpdateTarget target, long downloadedBytes, Long totalBytes, Integer percent) {
      m7.l_2.f(target, "target");
      this.target = target;
      this.downloadedBytes = downloadedBytes;
      this.totalBytes = totalBytes;
      this.percent = percent;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Downloading)) {
         return false;
      } else {
         Downloading that = (Downloading)other;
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
      // target.hashCode() times 31 is mixed with downloadedBytes. The total's hash is then added
      // (0 when null), and the sum is scaled by 31. Finally percent's hash is added, again 0 when
      // null.
      int result = (ValueUtils.mixLong(target.hashCode() * 31, 31, downloadedBytes)
         + (totalBytes == null ? 0 : totalBytes.hashCode())) * 31;
      return result + (percent == null ? 0 : percent.hashCode());
   }

   @Override
   public String toString() {
      return "Downloading(target="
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
