package actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's store page: the Play Store app URI first, the web details page when no activity handles it.
 * The same two links as the update branches of app.shop.SwitchingAction (28) and app.catalog.ActionLambda (27),
 * which these screens can't reach while those merged classes don't build. A new task, as the suggested update
 * opens it from the application's context (ContextViewModel), which starts no activity without one.
 */
fun openStorePage(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
