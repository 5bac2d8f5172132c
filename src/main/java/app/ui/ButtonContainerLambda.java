/*
 * Composable body that shows DropDownMenu for a button. It picks IconButtonColors from the
 * variant, then passes the dismiss callback, the content Modifier, the enabled flag and those
 * colors to DropDownMenu.show, with a nested ContentLambda as the menu body. All inputs are
 * captured once in the constructor and read again on each invocation. The Composer arrives as the
 * first argument and the changed-flags integer as the second, as Compose passes them to a
 * two-argument composable lambda.
 */
package app.ui;

import app.lambdas.DropDownMenu;
import app.lambdas.ScrollDefaults;
import androidx.compose.material3.IconButtonColors;

import app.theme.ColorToken;
import app.theme.CompleteColor;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui2.ComposeUiHelpers;

import colors.ColorMath;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import composition.ComposableLambdaHolder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContainerLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Modifier state;
    public final ImageVector modifier;
    public final Modifier content;
    public final Painter shape;
    public final CompleteColor colors;
    public final ButtonVariant variant;

    /**
     * Argument order differs from field order: modifier2 is stored in content and goes to
     * DropDownMenu, while modifier22 is stored in state and goes to ContentLambda.
     */
    public ButtonContainerLambda(ButtonVariant buttonVariant, Function0 function0, Modifier modifier2, boolean enabled, Modifier modifier22, ImageVector iconDrawable, Painter shapeSpec, CompleteColor completeColor) {
        this.variant = buttonVariant;
        this.onDismiss = function0;
        this.content = modifier2;
        this.enabled = enabled;
        this.state = modifier22;
        this.modifier = iconDrawable;
        this.shape = shapeSpec;
        this.colors = completeColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips recomposition when the changed bits under mask 11 equal 2 and the Composer reports
        // that it may skip.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconButtonColors scrollerFor;
            if (this.variant == ButtonVariant.FULL) {
                // Each branch opens its own replace group with a distinct key, so Compose keeps
                // their slots apart when the variant changes.
                composer.startReplaceGroup(-1312196344);
                int padding = ScrollDefaults.padding;
                scrollerFor = ScrollDefaults.scrollerFor(ComposeUiHelpers.resolveTextColor(new CompleteColor(ColorToken.GRADIENT_START(), ColorToken.GRADIENT_END())), composer);
                composer.endReplaceGroup();
            } else if (this.variant == ButtonVariant.SUBTLE) {
                // SUBTLE uses the same gradient-derived color as FULL, with alpha set to 0.15.
                composer.startReplaceGroup(-1311873324);
                int padding = ScrollDefaults.padding;
                scrollerFor = ScrollDefaults.scrollerFor(ColorMath.withAlpha(0.15f, ComposeUiHelpers.resolveTextColor(new CompleteColor(ColorToken.GRADIENT_START(), ColorToken.GRADIENT_END()))), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1311580777);
                scrollerFor = ScrollDefaults.defaultScroller(composer);
                composer.endReplaceGroup();
            }
            DropDownMenu.show(this.onDismiss, this.content, this.enabled, scrollerFor, null, null, ComposableLambdaHolder.composableLambda(-2068511350, new ContentLambda(this.state, this.modifier, this.variant, this.shape, this.colors), composer), composer, 1572864, 48);
        }
        return Unit.INSTANCE;
    }
}
