package app.context

import android.content.Context

/**
 * Exposes the given Context through NotificationProvider and holds that same reference for its whole
 * lifetime.
 */
class AndroidContextHolder(override val context: Context) : NotificationProvider
