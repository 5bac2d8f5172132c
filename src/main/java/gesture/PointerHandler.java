/*
 * Pointer input handler with three behaviours chosen by kind, each starting a suspend gesture
 * routine from the target and source objects. Kind 0 runs ScrollEventLambda in the pointer scope
 * with the scroll node's event channel and touch-slop detector. Kind 1 runs a selection gesture
 * lambda in a coroutine scope. Any other kind detects drags for a text drag observer, using the
 * layout node's view configuration.
 */
package gesture;

import adapters.ConfigAdapter;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import channels.EventChannel;

import kotlin.coroutines.Continuation;

import coroutinecore.CoroutineScopes;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import node.NodeUtils;

import platform.ViewConfig;

import pointer.PointerInputNode;
import pointer.PointerInputScope;

import selection.DragHandlerLambda;
import selection.SelectionState;

import textfield.SelectionGestureLambda;
import textfield.SelectionManager;
import textfield.TextDragObserver;

import touch.TouchSlopDetector;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * Cast per kind: for kinds 0, 1 and any other, target is a ScrollablePointerNode,
     * SelectionManager or TextDragObserver, and source is a TouchSlopDetector, SelectionState or
     * SelectionManager.
     */
    public final Object target;
    public final Object source;

    public PointerHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                EventChannel channel = ((ScrollablePointerNode) this.target).viewConfiguration;
                CoroutineContext context = continuation.getContext();
                ScrollEventLambda scrollEventLambda = new ScrollEventLambda(context, (TouchSlopDetector) this.source, channel, null);
                result = ((PointerInputNode) scope).awaitScope(scrollEventLambda, continuation);
                // A suspended marker goes back to the caller unchanged so the coroutine can resume
                // later; any completed value is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                SelectionGestureLambda gestureLambda = new SelectionGestureLambda(scope, (SelectionManager) this.target, (SelectionState) this.source, null);
                result = CoroutineScopes.coroutineScope(gestureLambda, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                PointerInputNode node = (PointerInputNode) scope;
                ViewConfig viewConfig = NodeUtils.requireLayoutNode(node).viewConfiguration;
                ConfigAdapter configAdapter = new ConfigAdapter(viewConfig);
                DragHandlerLambda dragHandlerLambda = new DragHandlerLambda((TextDragObserver) this.target, configAdapter, (SelectionManager) this.source, null);
                result = GestureMode.detect(scope, dragHandlerLambda, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
