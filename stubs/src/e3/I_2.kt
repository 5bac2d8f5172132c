// Stands for androidx.navigation.NavGraphBuilder: g = provider (NavigatorProvider, b(class) = getNavigator),
// k(builder) = destination(builder).
package e3

import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias I_2 = NavGraphBuilder

val NavGraphBuilder.g: NavigatorProvider get() = provider

fun <T : Navigator<*>> NavigatorProvider.b(navigatorClass: Class<T>): T = getNavigator(navigatorClass)

fun <D : NavDestination> NavGraphBuilder.k(destination: NavDestinationBuilder<D>) = destination(destination)
