/*
 * Pairs a save function with a restore object: c passes the scope and value to the saver's invoke,
 * and b passes a saved value to restorer.x.
 */
package web.state;

import kotlin.jvm.functions.Function2;

public final class SaverAdapter implements Z.h {
   public final Function2 saver;
   public final l7.k_2 restorer;

   public SaverAdapter(Function2 saver, l7.k_2 restorer) {
      this.saver = saver;
      this.restorer = restorer;
   }

   @Override
   public final Object b(Object value) {
      return this.restorer.x(value);
   }

   @Override
   public final Object c(Z.a_2 scope, Object value) {
      return this.saver.invoke(scope, value);
   }
}
