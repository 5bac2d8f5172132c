package com.lorvavo.kiabi.activity.presentation.activity.noNetwork

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.screens.FidCardScreen
import com.lorvavo.kiabi.R

/**
 * The screen shown without connectivity: the "no internet" image and message. Once the network is back the
 * activity closes, so the routing screen below it routes again.
 */
@Composable
fun NoNetworkScreen(activity: NoNetworkActivity) {
    val connected by activity.networkAccountViewModel.networkStatus.collectAsState(initial = false)
    if (connected) {
        LaunchedEffect(Unit) { activity.finish() }
    }
    // The stored loyalty card number (null when none): the card stays at hand without network.
    val fidCard by activity.networkAccountViewModel.accountFlow.collectAsState(initial = null)
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(R.drawable.img_no_internet), contentDescription = null)
            Text(stringResource(R.string.no_internet_connection), textAlign = TextAlign.Center, modifier = Modifier.padding(top = 16.dp))
        }
        FidCardScreen(fidCard as String?) {}
    }
}
