package app.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor

// The pieces the about screen (AboutScreen.kt) draws with.

/** The colour of [color] for the current theme. */
@Composable
fun toComposeColor(color: CompleteColor): Color = resolveColor(color)

/** A section title of the about screen: the headline style in [bgColor]. */
@Composable
fun renderHeadline(text: String, bgColor: CompleteColor, modifier: Modifier) {
    app.ui.text.renderHeadline(color = bgColor, modifier = modifier, text = text)
}

/** The about screen's tracking: [onAction] runs once when the screen is shown. */
@Composable
fun AboutTopBar(onAction: () -> Unit) {
    LaunchedEffect(Unit) { onAction() }
}

object SharedUtils {
    /**
     * Opens the mail app on a message with [subject] to [email], the country's contact address (AboutScreen's
     * storeName). Without a mail app nothing happens.
     */
    fun createSendEmail(context: Context, email: String?, onOpenWebView: Any?, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (email != null) intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app on the device.
        }
    }
}
