package app.carousel.decor;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import n3.y_2;

/**
 * Parent bounds of a {@link CarouselLayoutManager}. A {@code kind} of 1 passes orientation 0 to
 * the base class, any other kind passes orientation 1.
 */
public final class CarouselEdgeLimits extends y_2 {

    public final int kind;
    public final CarouselLayoutManager manager;

    public CarouselEdgeLimits(CarouselLayoutManager manager, int kind) {
        super(kind == 1 ? 0 : 1);
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Bottom edge: the full height for kind 0, otherwise height minus bottom padding.
     */
    @Override
    public int d() {
        // Every getter treats only kind 0 specially. Kind 1 and every other value take the default
        // branch. For example, kind 1 with o_3 = 800 and D() = 24 returns 776.
        switch (kind) {
            case 0:
                return manager.getHeight();
            default:
                return manager.getHeight() - manager.getPaddingBottom();
        }
    }

    /**
     * Left edge: the left padding for kind 0, otherwise 0.
     */
    @Override
    public int e() {
        switch (kind) {
            case 0:
                return manager.getPaddingLeft();
            default:
                return 0;
        }
    }

    /**
     * Right edge: width minus right padding for kind 0, otherwise the full width.
     */
    @Override
    public int f() {
        switch (kind) {
            case 0:
                // For example, n = 1080 and F() = 16 gives a right edge of 1064.
                return manager.getWidth() - manager.getPaddingRight();
            default:
                return manager.getWidth();
        }
    }

    /**
     * Start edge: 0 for kind 0, otherwise the width when {@code D0()} holds, else 0.
     */
    @Override
    public int g() {
        switch (kind) {
            case 0:
                return 0;
            default:
                // This returns either n or 0, never a padded value.
                return manager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? manager.getWidth() : 0;
        }
    }

    /**
     * Top edge: 0 for kind 0, otherwise the top padding.
     */
    @Override
    public int h() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return manager.getPaddingTop();
        }
    }
}
