// Stand for Compose foundation's context menu pieces (androidx.compose.foundation.contextmenu, Kotlin-internal in the
// served foundation 1.12.1), as app.ui.screens.bindStateContent and StateContentColumn (ConnectivityStateUtils, a copy
// of foundation's ContextMenu and ContextMenuArea) take them. InvalidationTracker is the menu's state (ContextMenuState:
// its state holds null while closed, a LoadedState while open) and LoadedState its Status.Open (data = the offset):
// public stand-ins, since the copy's public functions take them. PackageListState is the served
// ContextMenuPopupPositionProvider, ColumnsContentSwapCell the served ContextMenuPopup, StateGestureKey the pointer-input
// key (the private ContextMenuKey).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.state

import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.PopupPositionProvider

class InvalidationTracker {
    val state: MutableState<Any?> = mutableStateOf(null)
}

class LoadedState(val data: Offset)

class PackageListState(position: IntOffset) : PopupPositionProvider by ContextMenuPopupPositionProvider(position)

@Composable
fun ColumnsContentSwapCell(positionProvider: PackageListState, onDismiss: () -> Unit, modifier: Modifier, builder: D0.o) =
    ContextMenuPopup(positionProvider, onDismiss, modifier, builder)

object StateGestureKey
