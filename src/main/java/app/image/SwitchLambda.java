/*
 * Chooses composable content by kind: kind 0 renders thumbnailCard and every other kind renders
 * shimmerPlaceholder, and either is skipped when the composer reports it may skip. The two static
 * instances cover kinds 0 and 1.
 */
package app.image;

import androidx.compose.runtime.Composer;

import app.ui2.ImageComposables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public static final SwitchLambda contentLambda = new SwitchLambda(0);
    public static final SwitchLambda previewLambda = new SwitchLambda(1);
    /**
     * Fixed at construction and switched on at every call, so one instance always draws the same
     * content.
     */
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer m = (Composer) p1;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) p2).intValue() & 11) == 2 && m.getSkipping()) {
                    m.skipToGroupEnd();
                } else {
                    ImageComposables2.INSTANCE.thumbnailCard(m, 0);
                }
                return Unit.INSTANCE;
            }
            // Catches kind 1 and any other value besides 0, so an unexpected kind shows the
            // placeholder.
            default: {
                Composer m = (Composer) p1;
                // The same skip test as for kind 0, applied here to the placeholder.
                if ((((Number) p2).intValue() & 11) == 2 && m.getSkipping()) {
                    m.skipToGroupEnd();
                } else {
                    ImageComposables2.INSTANCE.shimmerPlaceholder(m, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
