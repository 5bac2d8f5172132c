/*
 * Holds the suspend state of WheelScrollHandler.b0 across suspensions: a long, the last result and
 * a label, chained to the caller's continuation given to super.
 */
package app.picker;

public final class ScrollToIndexContinuation extends Ne.c_2 {
    public long J$0;
    public Object result;
    public int label;
    public final WheelScrollHandler this$0;

    public ScrollToIndexContinuation(WheelScrollHandler scrollHandler, Ne.c_2 continuation) {
        super(continuation);
        this.this$0 = scrollHandler;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling b0 again with this object as its continuation.
        return this.this$0.b0(0L, this);
    }
}
