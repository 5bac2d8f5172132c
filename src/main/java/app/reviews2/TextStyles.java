/*
 * Builds three shared ComposableLambda constants once, during class initialisation, each wrapping
 * a different ReviewPreviewLambda entry. All of them are created with tracked set to false.
 */
package app.reviews2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyles {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda headlineStyle;

    static {
        ReviewPreviewLambda reviewPreviewLambda = ReviewPreviewLambda.ITEM_SPACER_0;
        // Each call pairs a fixed integer key with one ReviewPreviewLambda entry. A key must stay
        // unique among these constants.
        headlineStyle = ComposableLambdaKt.composableLambdaInstance(843076704, false, reviewPreviewLambda);
        ReviewPreviewLambda reviewPreviewLambda2 = ReviewPreviewLambda.ITEM_SPACER_1;
        bodyStyle = ComposableLambdaKt.composableLambdaInstance(1962161673, false, reviewPreviewLambda2);
        ReviewPreviewLambda reviewPreviewLambda3 = ReviewPreviewLambda.ITEM_SPACER_2;
        captionStyle = ComposableLambdaKt.composableLambdaInstance(1095854663, false, reviewPreviewLambda3);
        ReviewPreviewLambda reviewPreviewLambda4 = ReviewPreviewLambda.PREVIEW_SCAFFOLD;
        ComposableLambdaKt.composableLambdaInstance(1637586173, false, reviewPreviewLambda4);
    }
}
