package app.log

import androidx.compose.ui.text.font.FontWeight
import okio.ByteString

// Members NoOpLogger calls under the names the decompiled code gives them.

/** FontWeight.Normal. */
internal val FontWeight.Companion.h: FontWeight get() = Normal

/** FontWeight.weight. */
internal val FontWeight.a: Int get() = weight

/** The ByteString's cached UTF-8 text: okio fills it on its own, so setting it keeps nothing. */
internal var ByteString.c: String?
    get() = utf8()
    set(@Suppress("UNUSED_PARAMETER") value) {}
