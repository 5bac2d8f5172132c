/*
 * Encodes bytes as URL-safe Base64 without padding or line breaks.
 */
package app.ui2

import android.util.Base64

fun ByteArray.encodeBase64URLSafeNoPadding(): String {
    return Base64.encodeToString(
        /* input = */ this,
        /* flags = */ Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
    )
}
