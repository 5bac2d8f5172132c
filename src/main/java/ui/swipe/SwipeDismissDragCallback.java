/*
 * Drag callback for a SwipeDismissBehavior. onViewCaptured records the pointer and the view's
 * starting left edge. Horizontal motion is clamped to one view width on the side(s) allowed by the
 * swipe direction, mirrored for right-to-left layouts, while vertical motion stays locked. Alpha
 * fades with the distance dragged. On release, a fling or a drag of half the width decides between
 * dismissing and snapping back, and the behavior settles the view toward that target, posting a
 * SettleRunnable while the settle runs.
 */
package ui.swipe;

import dismiss.SettleRunnable;

import app.ui2.NullChecks;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissFields;

public final class SwipeDismissDragCallback extends NullChecks {

    public final SwipeDismissBehavior behavior;

    /**
     * The left edge at capture; clamping, fading and the dismiss decision all measure from it.
     */
    public int originalLeft;
    /**
     * -1 means no pointer owns the drag, which lets tryCaptureView accept any pointer.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public int clampViewPositionHorizontal(View view, int left) {
        // In right-to-left layouts "start" is the right side, so the start/end ranges swap.
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int allowedMin;
        int allowedMax;

        switch (SwipeDismissFields.swipeDirection(behavior)) {
            case SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END:
                if (isRtl) {
                    allowedMin = originalLeft - view.getWidth();
                    allowedMax = originalLeft;
                } else {
                    allowedMin = originalLeft;
                    allowedMax = originalLeft + view.getWidth();
                }
                break;
            case SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START:
                if (isRtl) {
                    allowedMin = originalLeft;
                    allowedMax = originalLeft + view.getWidth();
                } else {
                    allowedMin = originalLeft - view.getWidth();
                    allowedMax = originalLeft;
                }
                break;
            case SwipeDismissBehavior.SWIPE_DIRECTION_ANY:
            default:
                allowedMin = originalLeft - view.getWidth();
                allowedMax = originalLeft + view.getWidth();
                break;
        }

        // Clamps left into the allowed range. Example: originalLeft 0, width 100, START_TO_END in
        // left-to-right gives [0, 100], so left -30 becomes 0 and 150 becomes 100.
        return Math.min(Math.max(allowedMin, left), allowedMax);
    }

    @Override
    public int clampViewPositionVertical(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public void onViewCaptured(View view, int activePointerId) {
        this.activePointerId = activePointerId;
        originalLeft = view.getLeft();

        // The behavior's requesting flag is true only while the parent call runs, then it is
        // cleared again.
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            SwipeDismissFields.setRequestingDisallowInterceptTouchEvent(behavior, true);
            parent.requestDisallowInterceptTouchEvent(true);
            SwipeDismissFields.setRequestingDisallowInterceptTouchEvent(behavior, false);
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        behavior.getClass();
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // Example: width 200, alphaStart 0.1 and alphaEnd 0.6 give 20 and 120. A 70px drag gives t
        // = 0.5 and alpha 0.5; 20px or less stays opaque, 120px or more is fully transparent.
        float alphaStartX = child.getWidth() * SwipeDismissFields.alphaStart(behavior);
        float alphaEndX = child.getWidth() * SwipeDismissFields.alphaEnd(behavior);
        float transitionDistance = Math.abs(left - originalLeft);

        float alpha;
        if (transitionDistance <= alphaStartX) {
            alpha = 1.0f;
        } else if (transitionDistance >= alphaEndX) {
            alpha = 0.0f;
        } else {
            float t = (transitionDistance - alphaStartX) / (alphaEndX - alphaStartX);
            alpha = 1.0f - t;
            alpha = Math.min(Math.max(0.0f, alpha), 1.0f);
        }

        child.setAlpha(alpha);
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        activePointerId = -1;
        boolean dismiss;
        int childWidth = child.getWidth();
        int targetLeft;

        // With any horizontal velocity, the decision depends only on its sign against the allowed
        // direction. ANY dismisses on every non-zero velocity, and an unrecognised direction never
        // dismisses.
        if (xvel != 0.0f) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            switch (SwipeDismissFields.swipeDirection(behavior)) {
                case SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END:
                    dismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
                    break;
                case SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START:
                    dismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
                    break;
                case SwipeDismissBehavior.SWIPE_DIRECTION_ANY:
                    dismiss = true;
                    break;
                default:
                    dismiss = false;
                    break;
            }
        } else {
            int currentLeft = child.getLeft();
            int movementDelta = currentLeft - originalLeft;
            // Dismiss once the view was dragged at least half its width
            int dismissThreshold = Math.round(child.getWidth() * 0.5f);
            dismiss = Math.abs(movementDelta) >= dismissThreshold;
        }

        // Calculate the animation target
        if (!dismiss) {
            targetLeft = originalLeft;
        } else if (xvel < 0.0f || child.getLeft() < originalLeft) {
            targetLeft = originalLeft - childWidth;
        } else {
            targetLeft = originalLeft + childWidth;
        }

        // Only when settleCapturedViewAt returns true is a SettleRunnable, carrying the dismiss
        // decision, posted to the next animation frame.
        if (SwipeDismissFields.settleCapturedViewAt(behavior, targetLeft, child.getTop())) {
            SettleRunnable runnable = new SettleRunnable(behavior, child, dismiss);
            child.postOnAnimation(runnable);
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over while another pointer's drag is active.
        boolean validDragId = activePointerId == -1 || activePointerId == pointerId;
        return validDragId && behavior.canSwipeDismissView(child);
    }
}
