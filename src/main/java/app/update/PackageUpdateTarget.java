/*
 * Describes an update to fetch: a URL string, a version name and whether the update is forced.
 * Value equality and hashing cover all three fields.
 */
package app.update;

import app.hashes.HashUtils;

public final class PackageUpdateTarget {
   public final String url;
   public final String versionName;
   public final boolean forced;

   public PackageUpdateTarget(String url, String versionName, boolean forced) {
      m7.l_2.f(url, "url");
      m7.l_2.f(versionName, "versionName");
      this.url = url;
      this.versionName = versionName;
      this.forced = forced;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageUpdateTarget)) {
         return false;
      } else {
         PackageUpdateTarget that = (PackageUpdateTarget)other;
         if (!m7.l_2.a(url, that.url)) {
            return false;
         } else if (!m7.l_2.a(versionName, that.versionName)) {
            return false;
         } else if (!(forced == that.forced)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // url's hash times 31 is combined with versionName by HashUtils.mixString. Then
      // Boolean.hashCode(forced) is added: 1231 for true and 1237 for false.
      return HashUtils.mixString(url.hashCode() * 31, versionName, 31) + Boolean.hashCode(forced);
   }

   @Override
   public String toString() {
      // The forced flag is printed under the label isForced.
      return "PackageUpdateTarget(url=" + url + ", versionName=" + versionName + ", isForced=" + forced + ")";
   }
}
