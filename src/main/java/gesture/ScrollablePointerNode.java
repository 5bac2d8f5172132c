/*
 * Delegating modifier node that passes pointer events to an input node made at construction and
 * may add a second child input node for scroll handling. When pendingFrame is true and an event
 * holds a change of pointer type 2, a PointerHandler of kind 0 becomes that child, but only after
 * initViewConfiguration has set the touch-slop detector. Events and resets go to the input node
 * first, then to the child.
 */
package gesture;

import android.view.ViewConfiguration;

import callbacks.NodeCallback;

import channels.EventChannel;

import channelutils.Channels;

import handlers.InputHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

import node.DelegatingNode;
import node.LayoutAwareNode;
import node.NodeViews;
import node.PointerInputModifierNode;

import pointer.PointerChange;
import pointer.PointerEvent;
import pointer.PointerInputNode;
import pointer.PointerInputNodes;
import androidx.compose.ui.input.pointer.PointerEventPass;
import pointer.PointerTypes;

import touch.TouchSlopDetector;

public final class ScrollablePointerNode extends DelegatingNode implements PointerInputModifierNode, LayoutAwareNode {
    public TouchSlopDetector captureEnabled;
    public PointerInputModifierNode childNode;
    public ScrollConfig pointer;
    public Function1 onScroll;
    public boolean reverse;
    public boolean pendingFrame;
    public final NodeCallback velocityChannel;
    /**
     * Channel created with capacity Integer.MAX_VALUE; the kind 0 PointerHandler passes it to
     * ScrollEventLambda.
     */
    public final EventChannel viewConfiguration;
    public final PointerInputNode inputNode;

    public ScrollablePointerNode(ScrollConfig scrollConfig, Function1 function1, boolean z, boolean z2) {
        this.pointer = scrollConfig;
        this.onScroll = function1;
        this.reverse = z;
        this.pendingFrame = z2;
        this.velocityChannel = new NodeCallback(21, this);
        this.viewConfiguration = Channels.create(Integer.MAX_VALUE, 6, null);
        PointerInputNode node = PointerInputNodes.create(new InputHandler(3, this));
        delegate(node);
        this.inputNode = node;
    }

    @Override
    public final void handlePointerEvent(PointerEvent event, PointerPass pass, long j) {
        TouchSlopDetector detector = this.captureEnabled;
        if (this.pendingFrame) {
            List list = event.changes;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Scanning stops at the first change of type 2, whether or not a child gets
                // created.
                if (PointerTypes.equalsType(((PointerChange) list.get(i)).type, 2)) {
                    // A null detector means initViewConfiguration has not run, and an existing
                    // child is not replaced; both cases leave the delegates unchanged.
                    if (detector != null && this.childNode == null) {
                        PointerHandler pointerHandler = new PointerHandler(0, this, detector);
                        PointerInputNode node = PointerInputNodes.create(pointerHandler);
                        delegate(node);
                        this.childNode = node;
                    }
                    break;
                }
            }
        }
        this.inputNode.handlePointerEvent(event, pass, j);
        PointerInputModifierNode child = this.childNode;
        if (child != null) {
            child.handlePointerEvent(event, pass, j);
        }
    }

    @Override
    public final void resetChildren() {
        this.inputNode.resetChildren();
        PointerInputModifierNode child = this.childNode;
        if (child != null) {
            child.resetChildren();
        }
    }

    @Override
    public final void initViewConfiguration() {
        // Built from the platform ViewConfiguration for the context of the node's view.
        this.captureEnabled = new TouchSlopDetector(14, ViewConfiguration.get(NodeViews.requireView(this).getContext()));
    }
}
