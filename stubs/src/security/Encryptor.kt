// Stand-in for the session-replay SDK's event encryptor with its key-rotation task (core absent): encrypt passes the
// event on; stopped/future are the rotation flag and scheduled task.
package security

import events.RawEvent
import java.util.concurrent.atomic.AtomicBoolean

open class Encryptor {
    @JvmField
    var stopped: Any? = AtomicBoolean(false)

    @JvmField
    var future: Any? = null

    open fun encrypt(event: RawEvent): RawEvent? = event
}
