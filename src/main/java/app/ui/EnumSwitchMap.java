/*
 * Static setup fills ordinal-to-case tables: ButtonStyle ordinals 0, 1, 2 map to cases 1, 2, 3,
 * and ButtonSize ordinals 3, 2, 1, 0 map to cases 1, 2, 3, 4, so the size order runs in reverse.
 * The ButtonStyle table is published in $SwitchMap$app$ui$VisualStyle.
 */
package app.ui;

// Ordinal lookup tables for switches over VisualStyle and SizeClass.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$ui$VisualStyle;

    static {
        int[] styleMap = new int[ButtonStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry sits in its own try, so a NoSuchFieldError leaves that slot at zero without
        // stopping the rest.
        try {
            ButtonStyle style = ButtonStyle.Companion.getGHOST();
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonStyle style = ButtonStyle.Companion.getGHOST();
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$VisualStyle = styleMap;
        int[] sizeMap = new int[ButtonSize.values().length];
        try {
            sizeMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonSize size = ButtonSize.XXS;
            sizeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonSize size = ButtonSize.XXS;
            sizeMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonSize size = ButtonSize.XXS;
            sizeMap[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
