/*
 * Carries a String as a ScreenData value in the final field text.
 */
package app.media;

import app.ui.screens.ScreenData;

public final class TextData extends ScreenData {
    public final String text;

    public TextData(String str) {
        this.text = str;
    }
}
