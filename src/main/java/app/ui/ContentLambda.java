package app.ui;

import app.theme.CompleteColor;

import app.ui.state.IconDrawable;

import app.ui2.AnimationHolder;

import shapes.ShapeSpec;

import runtime.Composer;

import layout.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that draws the button's image layout from the captured values.
 */
public final class ContentLambda implements Function2 {
    public final IconDrawable modifier;
    public final Modifier2 tabs;
    public final ShapeSpec shape;
    public final CompleteColor colors;
    public final ButtonVariant variant;

    public ContentLambda(Modifier2 modifier2, IconDrawable iconDrawable, ButtonVariant buttonVariant, ShapeSpec shapeSpec, CompleteColor completeColor) {
        this.tabs = modifier2;
        this.modifier = iconDrawable;
        this.variant = buttonVariant;
        this.shape = shapeSpec;
        this.colors = completeColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked change bits equal 2 and the composer can skip, nothing has changed, so
        // the whole group is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            AnimationHolder.ImageLayout(this.tabs, this.modifier, this.variant, this.shape, this.colors, composer, 32768, 0);
        }
        return Unit.INSTANCE;
    }
}
