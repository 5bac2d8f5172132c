// Stands for Firebase Crashlytics (not served): no open session, so non-fatal events are not persisted.
package app.crash

import java.util.concurrent.atomic.AtomicBoolean
import telemetry3.EventMetadata

class CrashReporter(@JvmField val controller: Controller = Controller()) {
    class UncaughtHandler { @JvmField val isHandlingException = AtomicBoolean(false) }

    class SessionRecorder {
        fun persistEvent(throwable: Throwable?, thread: Thread, type: String, metadata: EventMetadata, fatal: Boolean) {}
    }

    class Controller {
        @JvmField var uncaughtHandler: UncaughtHandler? = null
        @JvmField val sessionRecorder = SessionRecorder()
        fun currentSessionId(): String? = null
    }
}
