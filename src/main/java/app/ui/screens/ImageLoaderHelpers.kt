package app.ui.screens

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavGraphNavigator
import U9.i
import U9.r
import N6.a
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.plusAssign

@Composable
public fun rememberImageLoader(
    vararg navigators: Navigator<out NavDestination>
): NavHostController {
    val context = LocalContext.current
    // Keyed on the navigators, so passing a different set creates a new controller. Restore builds
    // a fresh controller before applying the saved bundle.
    val navController = rememberSaveable(
        *navigators,
        saver = Saver<NavHostController, Bundle>(
            save = { it.saveState() },
            restore = { createImageLoader(context).apply { restoreState(it) } }
        )
    ) {
        createImageLoader(
            context
        )
    }
    // Navigators are not part of the saved bundle, so they are added on every composition,
    // including after a restore.
    for (navigator in navigators) {
        navController.navigatorProvider.addNavigator(navigator)
    }
    return navController
}

/**
 * Creates a [NavHostController] with the graph, composable and dialog navigators registered.
 */
public fun createImageLoader(context: Context): NavHostController {
    val navController = NavHostController(context).apply {
        // The graph navigator takes the provider so it can reach the navigators of nested
        // destinations.
        navigatorProvider.addNavigator(NavGraphNavigator(navigatorProvider))
        navigatorProvider += ComposeNavigator()
        navigatorProvider += DialogNavigator()
    }
    return navController
}

public fun parseDdSession(jsonObject: U9.s_2): N6.b0_2 {
    try {
        // A missing "plan" gives null. A value that matches no q0_2 entry makes first() throw
        // NoSuchElementException, which is wrapped like the other parse errors.
        val plan = jsonObject.r("plan")?.i()?.let { planValue ->
            N6.q0_2.values().first { it.a.toString() == planValue }
        }
        // Stays 0 when no precondition is given
        var sessionPrecondition = 0
        val preconditionValue = jsonObject.r("session_precondition")?.i()
        if (preconditionValue != null) {
            // Picks the first candidate whose Ba.i_2.j value equals the string. With no match,
            // first() throws NoSuchElementException, which is wrapped.
            sessionPrecondition = com.datadog.android.rum.model.ActionEvent.SessionPrecondition.fromJson(preconditionValue).ordinal + 1
        }
        return N6.b0_2(plan, sessionPrecondition)
    } catch (e: IllegalStateException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type DdSession", e)
    } catch (e: NoSuchElementException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type DdSession", e)
    }
}
