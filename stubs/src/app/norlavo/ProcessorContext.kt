// Stand-ins for the session-replay SDK's bitmap processing context (not in the tree): whether an external processor
// takes the screenshots (none in this app: isEnabled() is false; process keeps what it was handed), the sender of
// encoded screenshots (keeps each (target, image, flag)), the snapshot state and its logger. SessionContext = the
// target a screenshot is sent for; ImagePayload = a screenshot and whether it is final.
package app.norlavo

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger2

class ProcessorContext {
    val externalProcessor = ExternalProcessor()
    val sender = ScreenshotSender()
    val state: Any = MutableStateFlow<Any?>(null)
    val logger = Logger2("ProcessorContext")

    class ExternalProcessor {
        val processed: MutableList<Any?> = java.util.Collections.synchronizedList(mutableListOf())

        fun isEnabled(): Boolean = false

        fun process(target: SessionContext, image: String, payload: ImagePayload, sender: ScreenshotSender, state: MutableStateFlow<Any?>) {
            processed.add(payload)
        }
    }

    class ScreenshotSender {
        val sent: MutableList<Triple<SessionContext, String, Boolean>> = java.util.Collections.synchronizedList(mutableListOf())

        fun send(target: SessionContext, image: String, last: Boolean) {
            sent.add(Triple(target, image, last))
        }
    }
}

class SessionContext

class ImagePayload(@JvmField val bitmap: Bitmap, @JvmField val last: Boolean)
