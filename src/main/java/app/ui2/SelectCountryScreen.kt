package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.countrypicker.CountryItem
import app.navigation2.NavigationActionLambda
import app.theme.Dimens
import app.ui.screens.NetworkMappers
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import kotlinx.coroutines.launch

/**
 * The onboarding's country step (SelectCountryRoute): every country of the remote config's locales,
 * each row from the country picker. Choosing an environment keeps it in the country repository, then
 * goes on as the onboarding graph's NavigationActionLambda(13) does: to the favourite-store step when
 * the environment has stores, to the privacy step otherwise. (The first commit's own form of this
 * step is NextStepContent, whose ContentViewModel is not in the tree.)
 */
@Composable
fun SelectCountryItemBox(scaffoldController: MainScaffoldController, navController: NavHostController) {
    val repository = (scaffoldController.baseContext as OnboardingActivity)
        .onboardingViewModel.environmentUseCases.countryRepository
    val countries = remember { repository.locales().map { with(NetworkMappers) { it.toDomain() } } }
    val selected by repository.getSelectedEnvironment().collectAsState(null)
    val scope = rememberCoroutineScope()
    LazyColumn(Modifier.fillMaxSize()) {
        items(countries) { country ->
            CountryItem(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                country = country,
                darkMode = false,
                selected = selected,
                onClick = { environment ->
                    scope.launch {
                        repository.setSelectedEnvironment(environment)
                        NavigationActionLambda(navController, 13).invoke(environment.hasStores())
                    }
                },
            )
        }
    }
}
