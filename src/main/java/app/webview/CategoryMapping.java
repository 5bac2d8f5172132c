/*
 * Builds a lookup table from WebActionType positions to case numbers 1 to 12. Each assignment sits
 * in its own try block that catches NoSuchFieldError, so the blocks run independently of one
 * another.
 */
package app.webview;

public abstract class CategoryMapping {
    /**
     * Index by a constant's position to get its case number; a slot that no block writes stays 0.
     */
    public static final int[] $SwitchMap$app$webview$Category;

    static {
        // Sized by values().length, so the array has one slot per constant.
        int[] is = new int[WebActionType.values().length];
        try {
            WebActionType[] values = WebActionType.values();
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            // Positions are not filled in order: position 10 gets 7, while positions 6 to 9 get 8
            // to 11, so for example position 7 maps to 9.
            is[10] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[9] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            WebActionType[] values = WebActionType.values();
            is[11] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$webview$Category = is;
    }
}
