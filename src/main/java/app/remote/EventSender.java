/*
 * A Flow that, on collection, wraps the downstream collector in an EditorFlow together with its
 * category, action and label, then collects the dispatcher into it.
 */
package app.remote;

import app.editor.EditorFlow;
import app.webview.FlowCollectorAdapter;
import kotlin.Unit;

public final class EventSender implements kotlinx.coroutines.flow.Flow {
    public final FlowCollectorAdapter dispatcher;
    public final String category;
    public final String action;
    public final String label;

    public EventSender(FlowCollectorAdapter dispatcher, String category, String action, String label) {
        this.dispatcher = dispatcher;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // A new EditorFlow is built on every collect call, each tagged with the int 1.
        Object result = this.dispatcher.collect(new EditorFlow(1, collector, this.category, this.action, this.label), continuation);
        // COROUTINE_SUSPENDED is passed on so the caller suspends; any completed result becomes
        // Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
