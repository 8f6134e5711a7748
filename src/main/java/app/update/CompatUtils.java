/*
 * Static wrappers that fix the arguments of Android package-info and text-layout calls in one
 * place.
 */
package app.update;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/** Compatibility layer for SDK-dependent APIs. */
public abstract class CompatUtils {
   public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
      // Asks the package manager to include signing certificate data in the returned PackageInfo.
      return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
   }

   public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
      return new LineBreakConfig.Builder();
   }

   public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
      // With null metrics, isBoring allocates its own metrics and returns null when the text
      // cannot be laid out as a single boring line. Fallback line spacing is enabled.
      return BoringLayout.isBoring(text, paint, textDir, true, null);
   }

   public static BoringLayout createBoringLayout(
      CharSequence text,
      TextPaint paint,
      int width,
      Layout.Alignment alignment,
      BoringLayout.Metrics metrics,
      boolean includePad,
      TextUtils.TruncateAt ellipsize,
      int ellipsizedWidth) {
      // Spacing multiplier 1.0 and extra spacing 0.0 leave line height unchanged. The final true
      // turns on fallback line spacing, matching measureBoring.
      return new BoringLayout(
         text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
   }

   public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
      builder.setLineBreakConfig(config);
   }

   public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
      // Flag value 0 requests no extra PackageInfo data.
      return PackageManager.PackageInfoFlags.of(0);
   }
}
