/*
 * Density whose density and font scale are both 1, so conversions keep values unchanged.
 */
package gesture;

import androidx.compose.ui.unit.Density;

public final class UnitDensity implements Density {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
