// Stands for dagger.hilt.android.internal.managers.ActivityComponentManager: a() = generatedComponent(),
// c() = the saved-state-handle holder of the activity (A3.i_2).
package Sd

typealias b_2 = dagger.hilt.android.internal.managers.ActivityComponentManager

fun b_2.a(): Any = generatedComponent()

fun b_2.c(): A3.i_2 = A3.i_2(this)
