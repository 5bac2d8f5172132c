/*
 * Resumption state for ScrollNode.runZoom, keeping the owning node, a saved target, a ZoomState,
 * an Interaction and the label across suspensions.
 */
package gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.foundation.interaction.Interaction;

public final class ZoomContinuation extends ContinuationImpl {
    public ScrollNode target;
    public ZoomState state;
    public Interaction event;
    public Object result;
    public int label;
    public final ScrollNode owner;

    public ZoomContinuation(ScrollNode scrollNode, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume bit makes runZoom restore from these fields rather than from the null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.runZoom(this.owner, null, this);
    }
}
