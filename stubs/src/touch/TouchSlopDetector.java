// Stand-in: an R8-merged class picked by its first argument; kind 14 is foundation's AndroidConfig (the Android
// ScrollConfig built from the platform ViewConfiguration; Kotlin-internal, so this holder is Java), which
// gesture.ScrollablePointerNode creates.
package touch;

import android.view.ViewConfiguration;
import androidx.compose.foundation.gestures.AndroidConfig;

public final class TouchSlopDetector {
    public final int kind;
    public final AndroidConfig config;

    public TouchSlopDetector(int kind, Object value) {
        this.kind = kind;
        this.config = kind == 14 ? new AndroidConfig((ViewConfiguration) value) : null;
    }
}
