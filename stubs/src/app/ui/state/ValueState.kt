// Stands for androidx.compose.runtime.State (of any value); getValue() is in stubs/src/app/shop/SwitchingActionCalls.kt.
package app.ui.state

typealias ValueState = androidx.compose.runtime.State<*>
