/*
 * Composable body shared as INSTANCE that draws IndicatorComposables.LinearIndicator, unless the
 * changed bits allow skipping. Its modifier is padded by Dimens.indicatorPadding, and its colors
 * come from a CompleteColor built from the indicator and track color tokens.
 */
package app.compose.widget;

import androidx.compose.runtime.Composer;

import W0.n;
import androidx.compose.ui.Modifier;

import app.theme.ColorToken;
import app.theme.CompleteColor;
import app.theme.Dimens;

import app.ui.screens.IndicatorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {

   /**
    * The class holds no fields, so this single instance serves every call and is what
    * ComposableSingletons wraps.
    */
   public static final PaddedContent INSTANCE = new PaddedContent();


   @Override
   public final Object invoke(Object $composer, Object $changed) {
      Composer composer = (Composer)$composer;
      int changed = ((Number)$changed).intValue();
      // Skip the group when the inputs are unchanged
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = androidx.compose.foundation.layout.a_2.m(n.b, Dimens.indicatorPadding());
         // The colors are read from ColorToken on every non-skipped call and passed to
         // CompleteColor in that order, indicator color first and track color second.
         long color = ColorToken.indicatorColor();
         long trackColor = ColorToken.indicatorTrackColor();
         IndicatorComposables.LinearIndicator(
               modifier,
               new CompleteColor(color, trackColor),
               composer,
               0,
               0
         );
      }

      return Unit.INSTANCE;
   }
}
