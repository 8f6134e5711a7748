/*
 * Update state holding one PackageUpdateTarget, with equality and hashing taken from that target
 * alone.
 */
package app.update;

public final class Available implements UpdateState {
   public final PackageUpdateTarget target;

   public Available(PackageUpdateTarget target) {
      m7.l_2.f(target, "target");
      this.target = target;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Available)) {
         return false;
      } else {
         // Equality rests only on the two targets, compared with m7.l_2.a.
         return m7.l_2.a(target, ((Available)other).target);
      }
   }

   @Override
   public int hashCode() {
      return target.hashCode();
   }

   @Override
   public String toString() {
      return "Available(target=" + target + ")";
   }
}
