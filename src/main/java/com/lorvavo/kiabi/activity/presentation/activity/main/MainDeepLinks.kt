package com.lorvavo.kiabi.activity.presentation.activity.main

import android.content.Intent
import android.net.Uri

/**
 * Hands a link that opened (or re-opened) the main screen to the activity's deep-link router.
 * Returns whether the router handled it.
 */
fun handleDeepLink(activity: MainActivity, link: Uri, appLinkIntent: Intent?): Boolean =
    activity.router.handleDeepLink(activity, link.toString(), appLinkIntent)
