/*
 * Holds the suspend state of ScrollController.awaitIdle across suspensions: a ScrollController
 * reference, an int, the last result and a label, chained to the caller's continuation given to
 * super.
 */
package app.picker;

public final class AwaitIdleContinuation extends Ne.c_2 {
    public ScrollController L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ScrollController this$0;

    public AwaitIdleContinuation(ScrollController scrollController, Ne.c_2 continuation) {
        super(continuation);
        this.this$0 = scrollController;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling awaitIdle again with this object as its continuation.
        return this.this$0.awaitIdle(0, this);
    }
}
