/*
 * The navigation controller created here goes both to the graph drawn in the scaffold and to the
 * coroutine started in LaunchedEffect, so both work on one back stack. The scaffold state and the
 * controller are remembered, so recomposition keeps one snackbar host and one controller.
 */
package com.lorvavo.kiabi.activity.presentation.activity.onboarding

import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.onboarding.OnboardingNavigationCoroutine
import app.ui2.appNavigation
import app.ui3.Logger2

/**
 * The onboarding screen: a scaffold (no bottom bar) around the onboarding navigation graph, whose
 * steps OnboardingNavigationCoroutine walks until onboarding is complete and MainActivity starts.
 */
@Composable
fun OnboardingScreen(activity: OnboardingActivity) {
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val scaffoldState = remember {
        // changeTab does nothing; the coroutine scope is tied to this composable's time in
        // composition.
        MainScaffoldState(changeTab = {}, mainScaffoldCoroutineScope = scope)
    }
    val controller = remember { MainScaffoldController(scaffoldState, activity, Logger2(0), activity.identityClient) }
    Scaffold(snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) }) { padding ->
        Box(Modifier.padding(padding)) {
            controller.appNavigation(navController)
        }
    }
    // The Unit key starts the coroutine once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        OnboardingNavigationCoroutine(activity, navController)
    }
}
