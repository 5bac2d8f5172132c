package com.lorvavo.kiabi.activity.presentation.activity.main

import activity.main.coroutines.ComposeContentLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The main screen: the main content root (ComposeContentLambda variant 0: the navigation controller, the system bars
 * theme and the main content of app.store.detail.ContentLambda kind 4, with its scaffold and tabs).
 */
@Composable
fun MainScreen(activity: MainActivity) {
    ComposeContentLambda(activity, 0).invoke(currentComposer, 0)
}
