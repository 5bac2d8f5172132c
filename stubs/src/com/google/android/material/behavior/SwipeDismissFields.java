// Reaches material's SwipeDismissBehavior members that R8 named d (swipeDirection), e/f (alphaStart/EndSwipeDistance),
// a (viewDragHelper; its o = settleCapturedViewAt), package-private there, from their own package; c (the private
// requestingDisallowInterceptTouchEvent) and the private SettleRunnable by reflection. For ui.swipe.SwipeDismissDragCallback.
package com.google.android.material.behavior;

import android.view.View;

public final class SwipeDismissFields {
    private SwipeDismissFields() {}

    public static int swipeDirection(SwipeDismissBehavior<?> b) { return b.swipeDirection; }
    public static float alphaStart(SwipeDismissBehavior<?> b) { return b.alphaStartSwipeDistance; }
    public static float alphaEnd(SwipeDismissBehavior<?> b) { return b.alphaEndSwipeDistance; }
    public static boolean settleCapturedViewAt(SwipeDismissBehavior<?> b, int left, int top) { return b.viewDragHelper.settleCapturedViewAt(left, top); }

    public static Runnable settleRunnable(SwipeDismissBehavior<?> b, View view, boolean dismiss) {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName(SwipeDismissBehavior.class.getName() + "$SettleRunnable")
                    .getDeclaredConstructor(SwipeDismissBehavior.class, View.class, boolean.class);
            c.setAccessible(true);
            return (Runnable) c.newInstance(b, view, dismiss);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setRequestingDisallowInterceptTouchEvent(SwipeDismissBehavior<?> b, boolean value) {
        try {
            java.lang.reflect.Field f = SwipeDismissBehavior.class.getDeclaredField("requestingDisallowInterceptTouchEvent");
            f.setAccessible(true);
            f.setBoolean(b, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
