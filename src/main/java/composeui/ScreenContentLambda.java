/*
 * Renders a back-arrow icon as a composable function body. It receives the Composer and change
 * flags, and skips its work when the flags and the composer allow it.
 */
package composeui;

import androidx.compose.runtime.Composer;

import W0.n;

import app.theme.ColorToken;
import app.theme.CompleteColor;
import app.theme.Dimens;

import app.ui2.FeedbackScreens;
import app.ui2.MiscUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) object2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reached when the flags masked with 11 differ from 2, for example 3 & 11 = 3, or when
            // the composer is not skipping.
            FeedbackScreens.INSTANCE.ImageVectorIcon(MiscUtils.getArrowBackIcon(), null, androidx.compose.foundation.layout.a_2.m(n.b, Dimens.iconPadding()), new CompleteColor(ColorToken.iconColor(), ColorToken.iconColor()), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
