/*
 * Sets SuggestUpdateScreenContent's counterpart, ForceUpdateScreenContent, as its only Compose
 * content, with no injection or view model setup.
 */
package com.lorvavo.kiabi.activity.presentation.activity.update

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import actions.ForceUpdateScreenContent

class ForceUpdateActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ForceUpdateScreenContent()
        }
    }
}
