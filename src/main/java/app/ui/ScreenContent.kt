package app.ui

import androidx.compose.runtime.Composable
import app.ui.components.BackButton

/** A top bar's navigation slot: the back button, which runs [onClickBack]. */
fun ScreenContent(onClickBack: () -> Unit): @Composable () -> Unit = { BackButton(onClick = onClickBack) }
