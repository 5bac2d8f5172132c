// Stands for androidx.compose.runtime.Composer (R8 merged it with ComposerImpl): the short member
// names the lowered code calls, mapped to the real Composer API.
@file:OptIn(InternalComposeApi::class)

package K0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias o = Composer

/** end(isNode): false closes the current group (endReplaceGroup), true closes a node (endNode). */
fun o.q(isNode: Boolean) { if (isNode) endNode() else endReplaceGroup() }
fun o.O() = skipToGroupEnd()
val o.O: Boolean get() = inserting
val o.P: Int get() = compoundKeyHash
fun o.U(key: Int) = startReplaceGroup(key)
@Suppress("DEPRECATION")
fun o.V(key: Int) = startReplaceableGroup(key)
fun o.W(key: Int): o = startRestartGroup(key)
fun o.s(): ScopeUpdateScope? = endRestartGroup()
fun o.S(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
fun o.I(): Any? = rememberedValue()
fun o.f0(value: Any?) = updateRememberedValue(value)
fun o.h(value: Any?): Boolean = changed(value)
fun o.f(value: Int): Boolean = changed(value)
fun o.i(value: Boolean): Boolean = changed(value)
fun o.g(value: Long): Boolean = changed(value)
fun o.j(value: Any?): Boolean = changedInstance(value)
fun o.n(): CompositionLocalMap = currentCompositionLocalMap
fun o.Y() = startReusableNode()
fun <T> o.m(factory: () -> T) = createNode(factory)
fun o.i0() = useNode()
fun o.y(): Boolean = skipping
fun <T> o.l(key: CompositionLocal<T>): T = consume(key)
/** shouldExecute(parametersChanged, flags), with the arguments in the order the code passes them. */
fun o.L(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
