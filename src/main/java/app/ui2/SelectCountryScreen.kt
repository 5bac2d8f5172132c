package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation2.NavigationActionLambda

/**
 * The onboarding's country step (SelectCountryRoute): the first commit's NextStepContent, as its graph's
 * content (Function4Adapter kind 3) shows it. Choosing an environment keeps it (ContentViewModel), then
 * NavigationActionLambda(13) goes to the favourite-store step when the environment has stores; otherwise
 * the step is marked skipped (ObserveStateCoroutine) and the privacy step comes next.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SelectCountryItemBox(scaffoldController: MainScaffoldController, navController: NavHostController) {
    NextStepContent(NavigationActionLambda(navController, 13))
}
