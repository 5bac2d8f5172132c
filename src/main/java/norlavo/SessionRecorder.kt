package norlavo

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Takes the SDK's tracked events as JSON on its own thread ([executor]); each processed event is
 * kept in arrival order in [events].
 */
class SessionRecorder(val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    val events = CopyOnWriteArrayList<JSONObject>()

    fun processEvent(event: JSONObject) {
        events.add(event)
    }
}
