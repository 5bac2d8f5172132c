package com.lorvavo.kiabi.activity.presentation.activity.maintenance

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.maintenance2.MaintenanceCheckCoroutine
import app.maintenance2.MessageContent
import kotlinx.coroutines.CoroutineScope

/**
 * The maintenance screen: the message routing passed in, replaced by each app live state the view model reports
 * while the screen is started (MaintenanceCheckCoroutine).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MaintenanceScreen(activity: MaintenanceActivity, maintenanceUrl: String?) {
    val message = remember { mutableStateOf(maintenanceUrl ?: "") }
    LaunchedEffect(Unit, MaintenanceCheckCoroutine(activity, message, null) as suspend CoroutineScope.() -> Unit)
    Scaffold(content = MessageContent(0, message) as @Composable (PaddingValues) -> Unit)
}
