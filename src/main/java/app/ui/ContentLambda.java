/*
 * Composable body that renders ImageComposablesKt.ImageLayout with the Modifier, ImageVector,
 * variant, Painter and CompleteColor captured at construction; ButtonContainerLambda creates it as
 * the content of its drop-down menu.
 */
package app.ui;

import app.theme.CompleteColor;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui2.ImageComposablesKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ImageVector modifier;
    public final Modifier tabs;
    public final Painter shape;
    public final CompleteColor colors;
    public final ButtonVariant variant;

    public ContentLambda(Modifier modifier2, ImageVector iconDrawable, ButtonVariant buttonVariant, Painter shapeSpec, CompleteColor completeColor) {
        this.tabs = modifier2;
        this.modifier = iconDrawable;
        this.variant = buttonVariant;
        this.shape = shapeSpec;
        this.colors = completeColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as its parent: when the changed bits under mask 11 equal 2 and the
        // Composer can skip, nothing is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageComposablesKt.ImageLayout(this.tabs, this.modifier, this.variant, this.shape, this.colors, composer, 32768, 0);
        }
        // Returns Unit because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
