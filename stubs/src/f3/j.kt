// Stands for androidx.navigation.compose.ComposeNavigatorDestinationBuilder: j(navigator, route KClass, typeMap,
// content) = its constructor (content a lowered ComposableLambda); i, j, k, l = enterTransition, exitTransition,
// popEnterTransition, popExitTransition.
@file:Suppress("UNCHECKED_CAST")

package f3

import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The typeMap argument is cast to Map<KType, NavType<*>> with no check of its keys or values,
 * since generic types are erased at run time; the library's own constructor takes it already
 * typed.
 */
fun j(navigator: ComposeNavigator, route: KClass<*>, typeMap: Map<*, *>, content: Any): ComposeNavigatorDestinationBuilder =
    ComposeNavigatorDestinationBuilder(
        navigator,
        route,
        typeMap as Map<KType, NavType<*>>,
        { entry -> m0.invokeLowered(content, currentComposer, this, entry) },
    )

var ComposeNavigatorDestinationBuilder.i: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
    get() = enterTransition
    set(value) { enterTransition = value }

var ComposeNavigatorDestinationBuilder.j: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
    get() = exitTransition
    set(value) { exitTransition = value }

var ComposeNavigatorDestinationBuilder.k: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
    get() = popEnterTransition
    set(value) { popEnterTransition = value }

var ComposeNavigatorDestinationBuilder.l: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
    get() = popExitTransition
    set(value) { popExitTransition = value }
