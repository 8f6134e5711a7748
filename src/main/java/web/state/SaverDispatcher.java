/*
 * Turns values into saveable forms and runs several fold and composition callbacks, all behind one
 * Function2 whose kind field picks the branch that invoke runs. Composite kinds save each field
 * through Savers.saveValue with another saver held in Savers, so one save call walks down a tree
 * of nested savers. Kinds 16 to 23 combine an accumulator with an a7.h element, as a fold step
 * would. Kind 24 copies non-empty entry maps into a saved map, and kind 27 builds a map from a web
 * view state's title, last loaded URL, view bundle and content description.
 */
package web.state;

import app.webview.WebViewState;
import app.webview.WebResponse;
import Z5.h0_2;
import app.webview.UrlRequest;
import app.webview.WebContent;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/** Save callbacks merged into one class; {@code kind} selects the one that {@code invoke} runs. */
public final class SaverDispatcher implements Function2 {
   /**
    * Fixed at construction; invoke switches on it on every call, and any value not matched by a
    * case, such as 29 or -1, runs the default branch.
    */
   public final int kind;

   /**
    * Sets kind 19 whatever the argument; only the two-argument constructor takes a chosen kind.
    */
   public SaverDispatcher(int ignored) {
      this.kind = 19;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Object result;
      switch(this.kind) {
         case 0:
            Z.a_2 listScope = (Z.a_2)o;
            List localeItems = ((S0.b_2)o1).x;
            // Sized to the item count up front; each entry is the saved form of one item in list
            // order, so an empty list gives an empty ArrayList.
            ArrayList savedLocales = new ArrayList(localeItems.size());
            int localeCount = localeItems.size();

            for(int index = 0; index < localeCount; ++index) {
               S0.a_2 locale = (S0.a_2)localeItems.get(index);
               // localeSaver is built on kind 1, so each item is saved as the string from its
               // toLanguageTag call.
               savedLocales.add(Savers.saveValue(locale, Savers.localeSaver, listScope));
            }

            return savedLocales;
         case 1:
            Z.a_2 localeScope = (Z.a_2)o;
            return ((S0.a_2)o1).a.toLanguageTag();
         case 2:
            Z.a_2 lineHeightScope = (Z.a_2)o;
            W0.i_2 lineHeightStyle = (W0.i_2)o1;
            // The three fields are each wrapped and saved through their own SaverAdapter in a
            // fixed order: alignment, trim, mode.
            return a.a_2.d(new Object[]{
               Savers.saveValue(new W0.f(lineHeightStyle.a), Savers.lineHeightAlignmentSaver, lineHeightScope),
               Savers.saveValue(new W0.h(lineHeightStyle.b), Savers.lineHeightTrimSaver, lineHeightScope),
               Savers.saveValue(new W0.g_2(lineHeightStyle.c), Savers.lineHeightModeSaver, lineHeightScope)
            });
         // Kinds 3 to 6, 8, 12, 13 and 15 each unwrap field a of the type they cast to, so the
         // saved form is that field itself.
         case 3:
            Z.a_2 alignmentScope = (Z.a_2)o;
            return ((W0.f)o1).a;
         case 4:
            Z.a_2 trimScope = (Z.a_2)o;
            return ((W0.h)o1).a;
         case 5:
            Z.a_2 modeScope = (Z.a_2)o;
            return ((W0.g_2)o1).a;
         case 6:
            Z.a_2 verbatimScope = (Z.a_2)o;
            return ((M0.J)o1).a;
         case 7:
            Z.a_2 paragraphScope = (Z.a_2)o;
            M0.p_2 paragraphStyle = (M0.p_2)o1;
            // Nine fields are saved in a fixed order; fields a, b, c, g and h are wrapped first so
            // the matching saver receives the wrapper type, and a null field becomes false through
            // saveValue.
            return a.a_2.d(new Object[]{
               Savers.saveValue(new W0.k_2(paragraphStyle.a), Savers.textAlignSaver, paragraphScope),
               Savers.saveValue(new W0.m_2(paragraphStyle.b), Savers.textDirectionSaver, paragraphScope),
               Savers.saveValue(new X0.n_2(paragraphStyle.c), Savers.textUnitSaver, paragraphScope),
               Savers.saveValue(paragraphStyle.d, Savers.textIndentSaver, paragraphScope),
               Savers.saveValue(paragraphStyle.e, M0.z_2.a, paragraphScope),
               Savers.saveValue(paragraphStyle.f, Savers.lineHeightStyleSaver, paragraphScope),
               Savers.saveValue(new W0.e_2(paragraphStyle.g), M0.z_2.c, paragraphScope),
               Savers.saveValue(new W0.d_2(paragraphStyle.h), Savers.hyphensSaver, paragraphScope),
               Savers.saveValue(paragraphStyle.i, M0.z_2.d, paragraphScope)
            });
         case 8:
            Z.a_2 urlScope = (Z.a_2)o;
            return ((M0.I)o1).a;
         case 9:
            Z.a_2 spanScope = (Z.a_2)o;
            M0.A_2 spanStyle = (M0.A_2)o1;
            // Fourteen positions in fixed order: position 5 is always the constant -1 and position
            // 6 stores field g with no saver, while the other twelve go through saveValue; field a
            // is read through its b() method before wrapping, but l is wrapped directly.
            return a.a_2.d(new Object[]{
               Savers.saveValue(new j0.q_2(spanStyle.a.b()), Savers.colorSaver, spanScope),
               Savers.saveValue(new X0.n_2(spanStyle.b), Savers.textUnitSaver, spanScope),
               Savers.saveValue(spanStyle.c, Savers.fontWeightSaver, spanScope),
               Savers.saveValue(spanStyle.d, Savers.fontStyleSaver, spanScope),
               Savers.saveValue(spanStyle.e, Savers.fontSynthesisSaver, spanScope),
               -1,
               spanStyle.g,
               Savers.saveValue(new X0.n_2(spanStyle.h), Savers.textUnitSaver, spanScope),
               Savers.saveValue(spanStyle.i, Savers.baselineShiftSaver, spanScope),
               Savers.saveValue(spanStyle.j, Savers.textGeometricTransformSaver, spanScope),
               Savers.saveValue(spanStyle.k, Savers.localeListSaver, spanScope),
               Savers.saveValue(new j0.q_2(spanStyle.l), Savers.colorSaver, spanScope),
               Savers.saveValue(spanStyle.m, Savers.textDecorationSaver, spanScope),
               Savers.saveValue(spanStyle.n, Savers.shadowSaver, spanScope)
            });
         case 10:
            Z.a_2 linkStylesScope = (Z.a_2)o;
            M0.F_2 linkStyles = (M0.F_2)o1;
            // All four fields use spanStyleSaver, built on kind 9, so each nested style is saved
            // as its own fourteen-position group.
            return a.a_2.d(new Object[]{
               Savers.saveValue(linkStyles.a, Savers.spanStyleSaver, linkStylesScope),
               Savers.saveValue(linkStyles.b, Savers.spanStyleSaver, linkStylesScope),
               Savers.saveValue(linkStyles.c, Savers.spanStyleSaver, linkStylesScope),
               Savers.saveValue(linkStyles.d, Savers.spanStyleSaver, linkStylesScope)
            });
         case 11:
            Z.a_2 pairScope = (Z.a_2)o;
            M0.r_2 pairValue = (M0.r_2)o1;
            // The first field is stored unchanged; the second is wrapped in M0.h and saved through
            // M0.z_2.b.
            return a.a_2.d(new Object[]{
               pairValue.a,
               Savers.saveValue(new M0.h(pairValue.b), M0.z_2.b, pairScope)
            });
         case 12:
            Z.a_2 wrappedIntScope = (Z.a_2)o;
            return ((M0.h)o1).a;
         case 13:
            Z.a_2 lineBreakScope = (Z.a_2)o;
            return ((W0.e_2)o1).a;
         case 14:
            Z.a_2 motionScope = (Z.a_2)o;
            W0.s_2 motion = (W0.s_2)o1;
            // Field a is wrapped and saved through M0.z_2.e, while field b is stored as it is.
            return a.a_2.d(new Object[]{Savers.saveValue(new W0.r_2(motion.a), M0.z_2.e, motionScope), motion.b});
         case 15:
            Z.a_2 linearityScope = (Z.a_2)o;
            return ((W0.r_2)o1).a;
         case 16:
            ((Boolean)o).getClass();
            a7.h ignoredElement = (a7.h)o1;
            return o;
         case 17:
            // Kinds 17 and 18 make the same call, y on the first argument with the element, and
            // return its result.
            return ((a7.j)o).y((a7.h)o1);
         case 18:
            return ((a7.j)o).y((a7.h)o1);
         case 19:
            O.p_2 composer = (O.p_2)o;
            ((Number)o1).intValue();
            E6.i_2.b(O.q_2.D(3073), composer);
            return W6.C_2.a;
         case 20:
            // Adds one to the accumulator, e.g. 4 becomes 5.
            return ((Number)o).intValue() + 1;
         case 21:
            a7.h countElement = (a7.h)o1;
            // Elements that are not W8.a_2 leave the accumulator unchanged. For a W8.a_2, a
            // non-Integer accumulator counts as 1 and gives 2, an Integer 3 gives 4, and an
            // Integer 0 gives the element itself instead of a number.
            if (countElement instanceof W8.a_2) {
               Integer count = null;
               if (o instanceof Integer) {
                  count = (Integer)o;
               }

               int countValue;
               if (count != null) {
                  countValue = count;
               } else {
                  countValue = 1;
               }

               if (countValue == 0) {
                  result = countElement;
               } else {
                  result = countValue + 1;
               }

               return result;
            }

            return o;
         case 22:
            W8.a_2 existingElement = (W8.a_2)o;
            a7.h candidateElement = (a7.h)o1;
            // Keeps the first W8.a_2 seen: once the accumulator is non-null, later elements are
            // ignored, and a null result means none has been found yet.
            if (existingElement != null) {
               result = existingElement;
            } else if (candidateElement instanceof W8.a_2) {
               result = (W8.a_2)candidateElement;
            } else {
               result = null;
            }

            return result;
         case 23:
            S8.v_2 contextState = (S8.v_2)o;
            a7.h stateElement = (a7.h)o1;
            if (stateElement instanceof W8.a_2) {
               W8.a_2 threadElement = (W8.a_2)stateElement;
               // Each W8.a_2 gets contextState.a, and the value it returns goes into b at index d
               // while the element goes into c at that same index; only then is d advanced, so b
               // and c stay paired by index and both need room for every such element.
               Object previousState = threadElement.a0(contextState.a);
               contextState.b[contextState.d] = previousState;
               W8.a_2[] elements = contextState.c;
               int slotIndex = contextState.d++;
               elements[slotIndex] = threadElement;
            }

            return contextState;
         case 24:
            Z.a_2 registryScope = (Z.a_2)o;
            Z.b_2 registry = (Z.b_2)o1;
            // The saved map is updated in place and returned, or null is returned when it ends up
            // empty.
            Map savedMap = registry.a;
            s.H_2 entries = registry.b;
            Object[] keys = entries.b;
            Object[] values = entries.c;
            long[] metadata = entries.a;
            // With fewer than two metadata words lastGroup is negative and no slot is visited.
            int lastGroup = metadata.length - 2;
            // Walk the occupied slots of the scatter map, eight slots per metadata word.
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long slots = metadata[group];
                  long shifted = ~slots << 7;
                  // When the combined value equals the mask, the group is skipped without visiting
                  // its slots.
                  if ((slots & shifted & -9187201950435737472L) != -9187201950435737472L) {
                     // Eight slots for every group before the last and seven for the last: with
                     // lastGroup 2, group 0 gives ~(-2)>>>31 = 0, so 8, while group 2 gives
                     // ~0>>>31 = 1, so 7.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        // A slot is read only when its low metadata byte is below 128; the word is
                        // then shifted right by eight so the next slot's byte becomes the low one.
                        if ((slots & 255L) < 128L) {
                           // The index is group times eight plus slot, e.g. group 2 slot 3 gives
                           // 19, and it selects both the key and the value.
                           int entryIndex = (group << 3) + slot;
                           Object key = keys[entryIndex];
                           Map entryValues = ((Z.d_2)values[entryIndex]).c();
                           // An entry whose value map is empty removes its key from the saved map
                           // rather than storing an empty map, so an earlier save under that key
                           // is dropped.
                           if (entryValues.isEmpty()) {
                              savedMap.remove(key);
                           } else {
                              savedMap.put(key, entryValues);
                           }
                        }

                        slots >>= 8;
                     }

                     // Only the last group has fewer than eight slots, so the walk ends right
                     // after it.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            if (savedMap.isEmpty()) {
               savedMap = null;
            }

            return savedMap;
         case 25:
            // Returns the second argument and ignores the first.
            return o1;
         case 26:
            O.p_2 skipComposer = (O.p_2)o;
            int changed = (Integer)o1;
            boolean shouldCompose;
            // shouldCompose is false only when the low two bits are exactly 2, e.g. changed 2 or
            // 6; 0, 1 and 3 give true. O receives the low bit and this flag, and R runs only when
            // O returns false.
            if ((changed & 3) != 2) {
               shouldCompose = true;
            } else {
               shouldCompose = false;
            }

            if (!skipComposer.O(changed & 1, shouldCompose)) {
               skipComposer.R();
            }

            return W6.C_2.a;
         case 27:
            Z.a_2 mapScope = (Z.a_2)o;
            WebViewState webViewState = (WebViewState)o1;
            m7.l_2.f(mapScope, "$this$mapSaver");
            m7.l_2.f(webViewState, "state");
            Bundle storedBundle = webViewState.savedViewState;
            Bundle bundle = storedBundle;
            // Reuses the stored bundle when one exists, so saveState writes into that same object;
            // otherwise a new Bundle is used, and without a WebView the bundle is stored as it
            // stands.
            if (storedBundle == null) {
               bundle = new Bundle();
            }

            WebView webView = (WebView)webViewState.webView.getValue();
            if (webView != null) {
               webView.saveState(bundle);
            }

            W6.k_2 titleEntry = new W6.k_2("pagetitle", (String)webViewState.pageTitle.getValue());
            W6.k_2 lastLoadedEntry = new W6.k_2("lastloaded", (String)webViewState.lastLoadedUrl.getValue());
            W6.k_2 bundleEntry = new W6.k_2("bundle", bundle);
            WebContent content = webViewState.getContentState().content;
            m7.l_2.f(content, "<this>");
            Map contentMap;
            // Content must be url, data or the navigator singleton; any other type throws NoWhenBranchMatchedException.
            if (content instanceof UrlRequest) {
               UrlRequest urlContent = (UrlRequest)content;
               // URL content stores its URL and extra headers, data content stores its five data
               // fields, and the navigator value stores only its type.
               contentMap = X6.y_2.O(new W6.k_2[]{new W6.k_2("type", "url"), new W6.k_2("url", urlContent.url), new W6.k_2("headers", urlContent.additionalHttpHeaders)});
            } else if (content instanceof WebResponse) {
               WebResponse dataContent = (WebResponse)content;
               contentMap = X6.y_2.O(new W6.k_2[]{
                  new W6.k_2("type", "data"),
                  new W6.k_2("data", dataContent.data),
                  new W6.k_2("baseUrl", dataContent.baseUrl),
                  new W6.k_2("encoding", dataContent.encoding),
                  new W6.k_2("mimeType", dataContent.mimeType),
                  new W6.k_2("historyUrl", dataContent.historyUrl)
               });
            } else {
               if (!content.equals(h0_2.a)) {
                  throw new NoWhenBranchMatchedException();
               }

               contentMap = X6.y_2.N(new W6.k_2("type", "navigator"));
            }

            W6.k_2 contentEntry = new W6.k_2("content", contentMap);
            boolean suppressFallback;
            // suppressFallback mirrors contentLoaded: true once content has loaded, false
            // otherwise.
            if (!(Boolean)webViewState.contentLoaded.getValue()) {
               WebContent currentContent = webViewState.getContentState().content;
               suppressFallback = false;
            } else {
               suppressFallback = true;
            }

            // The result always has these five keys, with the content entry holding a nested map
            // keyed by type.
            return X6.y_2.O(new W6.k_2[]{
               titleEntry,
               lastLoadedEntry,
               bundleEntry,
               contentEntry,
               new W6.k_2("suppresslastloadedurlfallback", suppressFallback)
            });
         // Kind 28 and the default branch read a static field and return W6.C_2.a; the default
         // branch still needs a non-null String as its second argument, or the cast and getClass
         // call throw.
         case 28:
            ((Number)o1).intValue();
            int ignoredFlag = app.webview2.WebViewChromeClient.DEFAULT_FLAGS;
            return W6.C_2.a;
         default:
            ((String)o1).getClass();
            int ignoredValue = app.webclient.WebClient.h;
            return W6.C_2.a;
      }
   }

   /**
    * The byte parameter only tells this constructor apart from the single-int one; kind is stored
    * exactly as given.
    */
   public SaverDispatcher(int kind, byte ignored) {
      this.kind = kind;
   }
}
