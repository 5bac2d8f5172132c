package app.model2;

import app.ui2.WebViewScreens2;

/**
 * Declares no members of its own. Everything comes from WebViewScreens2.
 */
public abstract class ScreenBase extends WebViewScreens2 {
}
