// Stands for androidx.compose.runtime.Composer under a readable name, with the member names the
// lowered code calls on it that the real Composer spells differently.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias Composer = androidx.compose.runtime.Composer

/** end(isNode): false closes the current group (endReplaceGroup), true closes a node (endNode). */
fun Composer.end(isNode: Boolean) { if (isNode) endNode() else endReplaceGroup() }
fun Composer.endGroup(isNode: Boolean) = end(isNode)
fun Composer.canSkip(): Boolean = skipping
fun Composer.isSkipping(): Boolean = skipping
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
/** shouldExecute(parametersChanged, flags), with the arguments in the order the code passes them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
