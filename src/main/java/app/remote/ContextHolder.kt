/*
 * Exposes an Android Context as a ContextProvider through a public property.
 */
package app.remote

import android.content.Context
import app.platform.ContextProvider

class ContextHolder(
    val context: Context,
) : ContextProvider
