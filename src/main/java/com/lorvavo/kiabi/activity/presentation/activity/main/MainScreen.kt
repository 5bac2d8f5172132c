package com.lorvavo.kiabi.activity.presentation.activity.main

import actions.CallbackRunner
import activity.main.coroutines.ComposableContentLambda
import activity.main.coroutines.DeepLinkNavigation
import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import activity.main.coroutines.RequestNotificationPermission
import activity.main.coroutines.UpdateCountEffect
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.collectAsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavigationLambda
import app.navigation2.HomeRoute
import app.navigation2.MainTab
import app.webview.CountryFilter
import app.webview.NoneState
import app.webview.WebViewViewModel

/**
 * The main screen: the scaffold (app bar when asked, bottom bar with the five tabs and their badges, snackbar host)
 * around the app's navigation graph (NavigationLambda kind 3), starting on the home tab.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalPermissionsApi::class)
@Composable
fun MainScreen(activity: MainActivity) {
    val navController = rememberNavController()
    activity.navController = navController
    val scope = rememberCoroutineScope()
    val webViewViewModel: WebViewViewModel = viewModel()
    val selectedTab = remember { mutableStateOf(MainTab.HOME) }
    // The state handed to the graph's web-view destinations: the selected country's environment,
    // kept up to date from the web view model.
    val webViewState = remember { mutableStateOf<CountryFilter>(NoneState.INSTANCE) }
    LaunchedEffect(webViewViewModel) { webViewViewModel.countryState.collect { webViewState.value = it } }
    // The main view model's start work (cart, stores, wish list), once per view model, on its own scope
    LaunchedEffect(activity.mainViewModel) { CallbackRunner(14, activity.mainViewModel).invoke() }
    val scaffoldState = remember {
        MainScaffoldState(
            changeTab = { tab ->
                selectedTab.value = tab
                navController.navigate(tab.route) { launchSingleTop = true }
            },
            mainScaffoldCoroutineScope = scope,
        )
    }
    val controller = remember { MainScaffoldController(scaffoldState, activity, activity.logger, activity.identityClient) }
    // The first commit's main content effects (ContentLambda 4): the tabs' badges by tab, from the cart's count
    // (UpdateCountEffect) and the wish list's items, which also offer the notification prompt (RequestNotificationPermission).
    val badges = remember { mutableStateOf<Map<MainTab, String>>(emptyMap()) }
    val items = activity.mainViewModel.itemsFlow.collectAsState(emptyList())
    val count = activity.mainViewModel.countFlow.collectAsState(0)
    val prompted = activity.mainViewModel.flagFlow.collectAsState()
    val notifications = rememberPermissionState("android.permission.POST_NOTIFICATIONS")
    LaunchedEffect(items.value) { RequestNotificationPermission(notifications, activity, items, badges, prompted, null)(this) }
    LaunchedEffect(count.value) { UpdateCountEffect(count, badges, null)(this) }

    SharedTransitionLayout {
        val sharedTransitionScope = this
        Scaffold(
            // The first commit's scaffold slots (ComposableContentLambda): 0 the app bar content, 1 the snackbar host.
            topBar = { if (scaffoldState.showAppBar.value) ComposableContentLambda(scaffoldState, 0).invoke(currentComposer, 0) },
            bottomBar = {
                if (scaffoldState.showNavigationBar.value) {
                    NavigationBar {
                        MainTab.tabs.forEach { tab ->
                            NavigationBarItem(
                                selected = selectedTab.value == tab,
                                onClick = { controller.navigateTo(tab) },
                                icon = { BadgedBox({ badges.value[tab]?.let { Badge { Text(it) } } }) { Icon(painterResource(tab.iconRes), contentDescription = null) } },
                                label = { Text(stringResource(tab.labelRes)) },
                            )
                        }
                    }
                }
            },
            snackbarHost = { ComposableContentLambda(scaffoldState, 1).invoke(currentComposer, 0) },
        ) { padding ->
            val graph = NavigationLambda(controller, navController, webViewViewModel, webViewState, activity, sharedTransitionScope)
            @Suppress("UNCHECKED_CAST")
            NavHost(
                navController = navController,
                startDestination = HomeRoute(),
                modifier = Modifier.padding(padding),
                builder = graph as NavGraphBuilder.() -> Unit,
            )
            DeepLinkNavigation(activity, controller, navController)
        }
    }
}
