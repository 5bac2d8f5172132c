/*
 * Creates one Paint at class load and shares it through a public static field.
 */
package composeui;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;

public abstract class CompositionDefaults {
    public static final Paint defaults;

    static {
        defaults = AndroidPaint_androidKt.Paint();
    }
}
