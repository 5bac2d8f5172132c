package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R

/** The app's logo at the head of the onboarding screens. */
@Composable
fun HeaderLogo(modifier: Modifier = Modifier) {
    Image(painter = painterResource(R.drawable.app_logo), contentDescription = null, modifier = modifier)
}
