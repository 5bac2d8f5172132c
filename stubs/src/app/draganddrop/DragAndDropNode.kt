// Stands for androidx.compose.ui.draganddrop.DragAndDropNode (Compose UI, Kotlin-internal) and its members under the
// older names that app.draganddrop.DragAndDropManager calls: currentTarget = thisDragAndDropTarget, onStartTransfer =
// onDropTargetValidate (both private, by reflection), dragStarted/dragEntered/dragMoved/dragExited/drop/dragEnded =
// onStarted/onEntered/onMoved/onExited/onDrop/onEnded. DragAndDropHost: the older DragAndDropManager interface it
// implements (no member called); `AndroidDragAndDropManager$modifier$1`: the served manager's element (its node is
// the manager's root), whose constructor takes only the served manager.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND", "UNCHECKED_CAST")
package app.draganddrop

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.node.ModifierNodeElement

typealias DragAndDropNode = androidx.compose.ui.draganddrop.DragAndDropNode

interface DragAndDropHost

private fun field(name: String) = DragAndDropNode::class.java.getDeclaredField(name).apply { isAccessible = true }
var DragAndDropNode.currentTarget: DragAndDropTarget?
    get() = field("thisDragAndDropTarget").get(this) as DragAndDropTarget?
    set(value) = field("thisDragAndDropTarget").set(this, value)
val DragAndDropNode.onStartTransfer: ((DragAndDropEvent) -> DragAndDropTarget?)?
    get() = field("onDropTargetValidate").get(this) as ((DragAndDropEvent) -> DragAndDropTarget?)?
fun DragAndDropNode.dragStarted(event: DragAndDropEvent) = onStarted(event)
fun DragAndDropNode.dragEntered(event: DragAndDropEvent) = onEntered(event)
fun DragAndDropNode.dragMoved(event: DragAndDropEvent) = onMoved(event)
fun DragAndDropNode.dragExited(event: DragAndDropEvent) = onExited(event)
fun DragAndDropNode.drop(event: DragAndDropEvent): Boolean = onDrop(event)
fun DragAndDropNode.dragEnded(event: DragAndDropEvent) = onEnded(event)

class `AndroidDragAndDropManager$modifier$1`(private val manager: DragAndDropManager) : ModifierNodeElement<DragAndDropNode>() {
    override fun create(): DragAndDropNode = manager.rootNode
    override fun update(node: DragAndDropNode) {}
    override fun hashCode(): Int = manager.rootNode.hashCode()
    override fun equals(other: Any?): Boolean = other === this
}
