/*
 * Byte progress of a download: bytes received so far and an optional total, with value equality
 * over both.
 */
package app.update;

public final class DownloadProgress {
   public final long downloadedBytes;
   public final Long totalBytes;

   public DownloadProgress(long downloadedBytes, Long totalBytes) {
      this.downloadedBytes = downloadedBytes;
      this.totalBytes = totalBytes;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadProgress)) {
         return false;
      } else {
         DownloadProgress that = (DownloadProgress)other;
         // downloadedBytes is a primitive, so == is enough here. The boxed total goes through
         // m7.l_2.a.
         if (!(downloadedBytes == that.downloadedBytes)) {
            return false;
         } else if (!m7.l_2.a(totalBytes, that.totalBytes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int downloadedHash = Long.hashCode(downloadedBytes);
      Long total = totalBytes;
      int totalHash = 0;
      if (total != null) {
         totalHash = total.hashCode();
      }

      // The hash is downloaded*31 + total. For example, 10 bytes with a null total gives
      // Long.hashCode(10)*31 + 0 = 310.
      return downloadedHash * 31 + totalHash;
   }

   @Override
   public String toString() {
      return "DownloadProgress(downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ")";
   }
}
