/*
 * Composable lambda that forwards its stored modifier, text, flags and testTag to AppCard when
 * kind is 0 and to AppCardPreview for any other kind.
 */
package app.compose.widget;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui2.AppCardKt;
import app.ui2.AppCardPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int flags;
    /**
     * Passed unchanged as the last argument of either call.
     */
    public final int testTag;

    public LabelContent(Modifier modifier, String text, int flags, int testTag, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
        this.testTag = testTag;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        // The next line casts $changed to Integer and calls getClass, so a null or non-Integer
        // argument throws before any card is drawn.
        Composer composer = (Composer)$composer;
        ((Integer)$changed).getClass();
        switch (kind) {
            case 0:
                // flags | 1 sets the lowest bit before K0.b_2.E converts it. For example, flags 6
                // becomes 7, and an odd value such as 5 stays 5.
                AppCardKt.AppCard(this.modifier, this.text, composer, K0.b_2.E(this.flags | 1), this.testTag);
                return Unit.INSTANCE;
            default:
                AppCardPreviewKt.AppCardPreview(this.modifier, this.text, composer, K0.b_2.E(this.flags | 1), this.testTag);
                return Unit.INSTANCE;
        }
    }
}
