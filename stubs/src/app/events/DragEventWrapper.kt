// Stands for a merged wrapper whose kind 5 is Compose UI's DragAndDropEvent around a view's DragEvent.
package app.events

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent

fun DragEventWrapper(kind: Int, event: DragEvent): DragAndDropEvent = DragAndDropEvent(event)
