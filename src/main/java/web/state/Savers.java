/*
 * Builds shared saver instances once in the static initializer, and provides saveValue, which
 * stores a null input or a null result as false. Composite savers such as paragraphStyleSaver,
 * spanStyleSaver and textLinkStylesSaver reach the simpler ones through these static fields when
 * SaverDispatcher runs their kind, so one save call fans out across many savers. Fields typed
 * SaverAdapter pair a save function with a restore object, and the rest are Ra.a_2 instances built
 * with 9, a save function and a second object.
 */
package web.state;

public abstract class Savers {
   public static final Ra.a_2 annotationRangeListSaver;
   public static final Ra.a_2 annotationRangeSaver;
   public static final Ra.a_2 verbatimTtsAnnotationSaver;
   public static final Ra.a_2 urlAnnotationSaver;
   public static final Ra.a_2 linkSaver;
   public static final Ra.a_2 clickableSaver;
   public static final Ra.a_2 paragraphStyleSaver;
   public static final Ra.a_2 spanStyleSaver;
   public static final Ra.a_2 textLinkStylesSaver;
   public static final Ra.a_2 textDecorationSaver;
   public static final Ra.a_2 textGeometricTransformSaver;
   public static final Ra.a_2 textIndentSaver;
   public static final Ra.a_2 fontWeightSaver;
   public static final Ra.a_2 baselineShiftSaver;
   public static final Ra.a_2 shadowSaver;
   public static final SaverAdapter colorSaver;
   public static final SaverAdapter textAlignSaver;
   public static final SaverAdapter textDirectionSaver;
   public static final SaverAdapter hyphensSaver;
   public static final Ra.a_2 fontStyleSaver;
   public static final Ra.a_2 fontSynthesisSaver;
   public static final SaverAdapter textUnitSaver;
   public static final SaverAdapter offsetSaver;
   public static final SaverAdapter textRangeSaver;
   public static final Ra.a_2 localeListSaver;
   public static final Ra.a_2 localeSaver;
   public static final Ra.a_2 lineHeightStyleSaver;
   public static final SaverAdapter lineHeightAlignmentSaver;
   public static final SaverAdapter lineHeightTrimSaver;
   public static final SaverAdapter lineHeightModeSaver;

   static {
      new Ra.a_2(9, new B.b_2(10), new K8.g_2(10));
      annotationRangeListSaver = new Ra.a_2(9, new B.b_2(17), new K8.g_2(22));
      annotationRangeSaver = new Ra.a_2(9, new B.b_2(29), new M0.u_2(4));
      verbatimTtsAnnotationSaver = new Ra.a_2(9, new SaverDispatcher(6, (byte) 0), new M0.u_2(6));
      urlAnnotationSaver = new Ra.a_2(9, new SaverDispatcher(8, (byte) 0), new M0.u_2(7));
      linkSaver = new Ra.a_2(9, new B.b_2(15), new K8.g_2(19));
      clickableSaver = new Ra.a_2(9, new B.b_2(26), new M0.u_2(0));
      paragraphStyleSaver = new Ra.a_2(9, new SaverDispatcher(7, (byte) 0), new M0.u_2(8));
      spanStyleSaver = new Ra.a_2(9, new SaverDispatcher(9, (byte) 0), new M0.u_2(9));
      textLinkStylesSaver = new Ra.a_2(9, new SaverDispatcher(10, (byte) 0), new K8.g_2(9));
      textDecorationSaver = new Ra.a_2(9, new B.b_2(11), new K8.g_2(11));
      textGeometricTransformSaver = new Ra.a_2(9, new B.b_2(12), new K8.g_2(12));
      textIndentSaver = new Ra.a_2(9, new B.b_2(13), new K8.g_2(13));
      fontWeightSaver = new Ra.a_2(9, new B.b_2(14), new K8.g_2(14));
      baselineShiftSaver = new Ra.a_2(9, new B.b_2(16), new K8.g_2(15));
      new Ra.a_2(9, new B.b_2(18), new K8.g_2(16));
      shadowSaver = new Ra.a_2(9, new B.b_2(19), new K8.g_2(17));
      colorSaver = new SaverAdapter(ColorSaver.INSTANCE, M0.w_2.x);
      textAlignSaver = new SaverAdapter(new B.b_2(20), new K8.g_2(18));
      textDirectionSaver = new SaverAdapter(new B.b_2(21), new K8.g_2(20));
      hyphensSaver = new SaverAdapter(new B.b_2(22), new K8.g_2(21));
      fontStyleSaver = new Ra.a_2(9, new B.b_2(23), new K8.g_2(23));
      fontSynthesisSaver = new Ra.a_2(9, new B.b_2(24), new K8.g_2(24));
      textUnitSaver = new SaverAdapter(new B.b_2(25), new K8.g_2(25));
      offsetSaver = new SaverAdapter(new B.b_2(27), new K8.g_2(26));
      textRangeSaver = new SaverAdapter(new B.b_2(28), new K8.g_2(27));
      // Kind 0 saves each list item through localeSaver, which is kind 1 and is assigned on the
      // next line.
      localeListSaver = new Ra.a_2(9, new SaverDispatcher(0, (byte) 0), new K8.g_2(28));
      localeSaver = new Ra.a_2(9, new SaverDispatcher(1, (byte) 0), new K8.g_2(29));
      // Kind 2 calls the three line-height adapters that are assigned right after it.
      lineHeightStyleSaver = new Ra.a_2(9, new SaverDispatcher(2, (byte) 0), new M0.u_2(1));
      lineHeightAlignmentSaver = new SaverAdapter(new SaverDispatcher(3, (byte) 0), new M0.u_2(2));
      lineHeightTrimSaver = new SaverAdapter(new SaverDispatcher(4, (byte) 0), new M0.u_2(3));
      lineHeightModeSaver = new SaverAdapter(new SaverDispatcher(5, (byte) 0), new M0.u_2(5));
   }

   /** Saves a value with the given saver; a null value or a null result is stored as false. */
   public static final Object saveValue(Object value, Z.h saver, Z.a_2 scope) {
      // A null value and a null result both become false, so the saved form cannot tell them
      // apart; e.g. a null paragraph field and a saver that returns null both store false.
      if (value == null) {
         value = false;
      } else {
         // For a SaverAdapter, c calls its save function's invoke with the scope and the value.
         value = saver.c(scope, value);
         if (value == null) {
            value = false;
         }
      }

      return value;
   }
}
