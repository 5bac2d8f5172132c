package app.context

import android.content.Context

/**
 * Exposes the given Context through ContextProvider and holds that same reference for its whole
 * lifetime.
 */
class AndroidContextHolder(val context: Context) : ContextProvider
