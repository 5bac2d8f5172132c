/*
 * Carries a String label and an int size together as one ScreenData value.
 */
package app.media;

import app.ui.screens.ScreenData;

public final class TextSizeData extends ScreenData {
    public final String label;
    public final int size;

    public TextSizeData(String str, int i) {
        this.label = str;
        this.size = i;
    }
}
