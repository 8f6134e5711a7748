/*
 * Value holding three longs named start, end and total, compared field by field and hashed from
 * all three.
 */
package app.update;

import app.values.ValueUtils;

public final class ContentRange {
   public final long start;
   public final long end;
   public final long total;

   public ContentRange(long start, long end, long total) {
      this.start = start;
      this.end = end;
      this.total = total;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentRange)) {
         return false;
      } else {
         ContentRange that = (ContentRange)other;
         // The fields are primitive longs, so == compares them.
         if (!(start == that.start)) {
            return false;
         } else if (!(end == that.end)) {
            return false;
         } else if (!(total == that.total)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // start is scaled by 31, and then ValueUtils.mixLong folds in end. total is added unscaled
      // at the end. For start 0, the first argument is Long.hashCode(0)*31 = 0.
      return ValueUtils.mixLong(Long.hashCode(start) * 31, 31, end) + Long.hashCode(total);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ContentRange(start=");
      builder.append(start);
      builder.append(", end=");
      builder.append(end);
      builder.append(", total=");
      builder.append(total);
      builder.append(")");
      return builder.toString();
   }
}
