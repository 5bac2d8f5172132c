// Stands for androidx.navigation.NavHostController; members under their short names:
// l() = popBackStack(), f() = graph, m(id, inclusive) = popBackStack(id, inclusive).
package e3

import androidx.navigation.NavController
import androidx.navigation.NavGraph

typealias L_2 = androidx.navigation.NavHostController

fun NavController.l(): Boolean = popBackStack()

fun NavController.f(): NavGraph = graph

fun NavController.m(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)
