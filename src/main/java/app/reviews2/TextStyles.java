package app.reviews2;

import S0.c_2;

/**
 * The values are built once, when the class loads. Each pairs a fixed integer key with one
 * ReviewPreviewLambda constant and passes false as the last argument.
 */
public abstract class TextStyles {
    public static final c_2 bodyStyle;
    public static final c_2 captionStyle;
    public static final c_2 headlineStyle;

    static {
        ReviewPreviewLambda reviewPreviewLambda = ReviewPreviewLambda.ITEM_SPACER_0;
        headlineStyle = new c_2(843076704, reviewPreviewLambda, false);
        ReviewPreviewLambda reviewPreviewLambda2 = ReviewPreviewLambda.ITEM_SPACER_1;
        bodyStyle = new c_2(1962161673, reviewPreviewLambda2, false);
        ReviewPreviewLambda reviewPreviewLambda3 = ReviewPreviewLambda.ITEM_SPACER_2;
        captionStyle = new c_2(1095854663, reviewPreviewLambda3, false);
        ReviewPreviewLambda reviewPreviewLambda4 = ReviewPreviewLambda.PREVIEW_SCAFFOLD;
        new c_2(1637586173, reviewPreviewLambda4, false);
    }
}
