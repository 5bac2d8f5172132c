package app.deeplink

import app.ui.semantics.UrlActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.net.URL

class UrlFunction(
    val url: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    // Kind 0 turns the url into a URL; any other kind applies the url to the given receiver.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Throws MalformedURLException when url has no known protocol; p1 is ignored.
            0 -> return URL(url)
            else -> {
                // Throws ClassCastException if p1 is null or not a UrlCallback.
                val receiver = p1 as SemanticsPropertyReceiver
                UrlActions.setDescription(receiver, url)
                UrlActions.setRole(receiver, 5)
                return Unit
            }
        }
    }
}
