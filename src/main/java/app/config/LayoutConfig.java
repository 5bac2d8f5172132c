/*
 * Reads one boolean and three integer theme attributes, plus the display density, from a Context
 * once at construction and keeps them in final fields; DEFAULT_SPAN is 5, from rounding 5.1.
 */
package app.config;

import app.ui2.ThemeIntegerUtils;
import app.ui2.ThemedCheckboxUtils;

import android.content.Context;

public final class LayoutConfig {
   public static final int DEFAULT_SPAN = (int)Math.round(5.1);
   public final boolean enabled;
   public final int columns;
   public final int spacing;
   public final int padding;
   public final float density;

   public LayoutConfig(Context context) {
      boolean enabledVal = ThemedCheckboxUtils.resolveThemeBoolean(context, 2130969009, false);
      // Each lookup passes 0 (or false for the boolean above) as the default argument to the theme
      // utility.
      int columnsVal = ThemeIntegerUtils.resolveThemeInt(2130969008, 0, context);
      int spacingVal = ThemeIntegerUtils.resolveThemeInt(2130969007, 0, context);
      int paddingVal = ThemeIntegerUtils.resolveThemeInt(2130968874, 0, context);
      // Density is the scale factor from DisplayMetrics, for example 2.0 where one dp spans two
      // pixels.
      float density = context.getResources().getDisplayMetrics().density;
      this.enabled = enabledVal;
      this.columns = columnsVal;
      this.spacing = spacingVal;
      this.padding = paddingVal;
      this.density = density;
   }
}
