/*
 * Resumption state for ScrollNode.runObserve, keeping the owning node, a saved target, an
 * ObserverState and the label across suspensions.
 */
package gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public ScrollNode target;
    public ObserverState state;
    public Object result;
    public int label;
    public final ScrollNode owner;

    public ObserveContinuation(ScrollNode scrollNode, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume bit makes runObserve restore from these fields instead of from the null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.runObserve(this.owner, null, this);
    }
}
