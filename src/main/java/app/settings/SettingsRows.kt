package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.ColorTheme
import app.theme.Dimens

/** One line of the settings sheet: its icon, then its text. */
@Composable
fun SettingsInfoRow(iconRes: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(iconRes), contentDescription = null)
        Spacer(modifier = Modifier.width(Dimens.ItemSpacing))
        Text(text = text)
    }
}

/**
 * The sheet's full-width main button. [dispatchKey] picks its colours (DARK: dark button, light
 * text); the arrow follows the text when [state] is set and comes before it when [condition] is
 * (the callers pass the layout direction, so the arrow points the reading way).
 */
@Composable
fun SheetTextButton(text: String, dispatchKey: ColorTheme, state: Boolean, condition: Boolean, onClick: () -> Unit) {
    val colors = if (dispatchKey == ColorTheme.DARK) {
        ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White)
    } else {
        ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
    }
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = colors) {
        if (condition) Text(text = "\u2039 ")
        Text(text = text)
        if (state) Text(text = " \u203A")
    }
}

/** The sheet's secondary action, a text button in [key]'s colours. */
@Composable
fun SheetTextAction(text: String, key: ColorTheme, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = text, color = if (key == ColorTheme.DARK) Color.Black else Color.White)
    }
}
