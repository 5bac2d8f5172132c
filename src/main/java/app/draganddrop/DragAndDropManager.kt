@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.draganddrop

import a0.g_2
import android.view.DragEvent
import android.view.View
import app.events.DragEventWrapper
import app.support.h
import r1.a_2
import u1.E0_2
import u1.o
import u1.q_2

/**
 * This Android-specific class receives the [DragEvent]s of the view and dispatches them to the
 * [DragAndDropNode]s of the hierarchy.
 */
internal class DragAndDropManager : View.OnDragListener,
  DragAndDropHost {

  // Root [DragAndDropNode] responsible for dispatching events throughout the hierarchy.
  val rootNode = DragAndDropNode()

  // Keeps track of the nodes that take part in the current drag and drop session.
  val dropTargets = g_2<DragAndDropNode>(null)

  val modifier = `AndroidDragAndDropManager$modifier$1`(this)

  // This is where we start dispatching the events to drag and drop targets.
  override fun onDrag(view: View, event: DragEvent): Boolean {
    val dragEvent = DragEventWrapper(5, event)
    var consumed = false
    when (event.action) {
      DragEvent.ACTION_DRAG_STARTED -> {
        // Start traversing the hierarchy and collect the nodes interested in this session.
        var isStarted = false
        val startAction: (DragAndDropNode) -> E0_2 = { node ->
          if (!node.isAttached) {
            // A detached node and its whole subtree are skipped, so none of them can join
            // dropTargets.
            E0_2.SkipSubtreeAndContinueTraversal
          } else {
            // Every node must start a session without a target; a leftover one is reported and
            // then overwritten below.
            if (node.currentTarget != null) {
              a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
            }
            val target = node.onStartTransfer?.invoke(dragEvent)
            node.currentTarget = target
            val interested = target != null
            if (interested) {
              (o.h(rootNode).dragAndDropManager as DragAndDropManager).dropTargets.add(node)
            }
            isStarted = isStarted || interested
            E0_2.ContinueTraversal
          }
        }
        // The root is checked first; its descendants are walked only when it returns
        // ContinueTraversal.
        if (startAction(rootNode) == E0_2.ContinueTraversal) {
          q_2.t(rootNode, startAction)
        }
        // True if at least one node returned a target; returning false tells Android to send no
        // further events of this drag to the view.
        consumed = isStarted
        // Tell the interested nodes that the session started.
        for (dragAndDropNode in dropTargets) {
          // Runs only after traversal, so every target is collected before any is notified.
          dragAndDropNode.dragStarted(dragEvent)
        }
      }

      DragEvent.ACTION_DROP -> {
        consumed = rootNode.drop(dragEvent)
      }

      DragEvent.ACTION_DRAG_ENDED -> {
        val endAction: (DragAndDropNode) -> E0_2 = { node ->
          node.dragEnded(dragEvent)
          E0_2.ContinueTraversal
        }
        // Ended reaches every node, attached or not, not only the collected targets.
        if (endAction(rootNode) == E0_2.ContinueTraversal) {
          q_2.t(rootNode, endAction)
        }
        // Forget the nodes of the finished session.
        dropTargets.clear()
      }

      DragEvent.ACTION_DRAG_ENTERED -> {
        rootNode.dragEntered(dragEvent)
      }

      DragEvent.ACTION_DRAG_LOCATION -> {
        rootNode.dragMoved(dragEvent)
      }

      DragEvent.ACTION_DRAG_EXITED -> {
        rootNode.dragExited(dragEvent)
      }
    }
    // Only drag start and drop can return true; entered, location, exited and ended always return
    // false.
    return consumed
  }
}
