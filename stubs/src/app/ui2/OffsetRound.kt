// Stands for androidx.compose.ui.unit.round(Offset): the context menu's popup position (ConnectivityStateUtils).
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

fun renderPackageList(offset: Offset): IntOffset = offset.round()
