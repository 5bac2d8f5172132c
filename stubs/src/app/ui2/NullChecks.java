// Stands for androidx.customview's ViewDragHelper.Callback as R8 left it: the clamp and position callbacks lost the
// arguments no override read (dx, dy), so the two- and three-argument shapes take the real calls.
package app.ui2;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public abstract class NullChecks extends ViewDragHelper.Callback {
    public int clampViewPositionHorizontal(View child, int left) { return 0; }
    public int clampViewPositionVertical(View child, int top) { return 0; }
    public void onViewPositionChanged(View child, int left, int top) {}

    @Override public final int clampViewPositionHorizontal(View child, int left, int dx) { return clampViewPositionHorizontal(child, left); }
    @Override public final int clampViewPositionVertical(View child, int top, int dy) { return clampViewPositionVertical(child, top); }
    @Override public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) { onViewPositionChanged(child, left, top); }
}
