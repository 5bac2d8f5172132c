package app.auth3

import activity.main.coroutines.MainScaffoldController
import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.navigation2.AuthRoute
import app.ui2.ActivityLaunchers

/**
 * AuthRoute's destination: the login redirect screen opens once, to sign in (EXTRA_DATA__REDIRECT_URL handed on)
 * or, with logout, to sign out of the identity service (EXTRA_DATA_AUTH_TOKEN: the stored session is dropped and
 * the service's logout runs); whatever its result, the destination is left.
 */
fun authRouteContent(controller: MainScaffoldController, navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry ->
        val route = entry.toRoute<AuthRoute>()
        val context = LocalContext.current
        val leave = { navController.popBackStack(); Unit }
        val launcher = ActivityLaunchers.remember(controller, leave, { leave() }, null, currentComposer, 4)
        LaunchedEffect(route) {
            val intent = Intent().setClassName(context, "com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity")
                .putExtra("EXTRA_DATA_AUTH_TOKEN", route.logout)
            route.redirectUrl?.let { intent.putExtra("EXTRA_DATA__REDIRECT_URL", it) }
            launcher.launch(intent)
        }
    }
