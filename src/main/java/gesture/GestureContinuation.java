/*
 * Resumption state for ScrollNode.runGesture, keeping the owning node, a saved target and the
 * label across suspensions.
 */
package gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GestureContinuation extends ContinuationImpl {
    public ScrollNode target;
    public Object result;
    public int label;
    public final ScrollNode owner;

    public GestureContinuation(ScrollNode scrollNode, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption so runGesture continues where it stopped, using the saved fields.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.runGesture(this.owner, this);
    }
}
