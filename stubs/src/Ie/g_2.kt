// Stands for kotlin.Function, the callback type of app.ui.ComposableScreenLambda's general constructor (a
// FilterUpdateLambda or a Function0, told apart by the variant).
package Ie

typealias g_2 = kotlin.Function<*>
