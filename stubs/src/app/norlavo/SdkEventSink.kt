// Stand-in for the session-replay SDK's core objects behind the tree's EventSink interface (not in the tree: R8 merged
// several SDK parts that implement EventSink, and the tree reads their fields through it): the core sink (the
// application, its component callbacks, logger, preferences, event sender and core module; whether tracking started
// and its screen view handler), the screen state (screen and page name, tags, title, custom variables), the
// gestures interceptor (isStarted; flush(activity) drops what it held for the activity) and the event channel and
// flow of a sender. send(event) hands the event to onSend (a sender of the core), else keeps it for flush(); send(json)
// keeps a serialized event. The members below
// read these fields through EventSink (the object behind it is an SdkEventSink).
package app.norlavo

import android.app.Activity
import events.Event
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import norlavo.vars.CustomVar
import org.json.JSONObject

class SdkEventSink : EventSink {
    var application: Any? = null
    var componentCallbacks: Any? = null
    var logger = logging.Logger2("CsEventSink")
    var prefs: Any? = null
    var eventSender: Any? = null
    var csApplicationModule: Any? = null
    var screenViewHandler: Any? = null
    var isStarted = false
    var screenName: String? = null
    var pageName: String? = null
    var tags: Any? = null
    var title: String? = null
    var customVars: Any? = emptyArray<Any?>()
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val events = MutableSharedFlow<JSONObject>(extraBufferCapacity = 64)
    var onSend: ((Event) -> Unit)? = null

    val pending: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())
    val sent: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())

    override fun send(event: Event) {
        onSend?.invoke(event) ?: pending.add(event)
    }

    fun send(json: JSONObject) {
        pending.add(json)
    }

    override fun flush() {
        synchronized(pending) {
            sent.addAll(pending)
            pending.clear()
        }
    }

    fun flush(activity: Activity) {
        flush()
    }
}

private val EventSink.sdk: SdkEventSink get() = this as SdkEventSink

val EventSink.application: Any? get() = sdk.application
val EventSink.componentCallbacks: Any? get() = sdk.componentCallbacks
val EventSink.logger: logging.Logger2 get() = sdk.logger
val EventSink.prefs: Any? get() = sdk.prefs
val EventSink.eventSender: Any? get() = sdk.eventSender
val EventSink.csApplicationModule: Any? get() = sdk.csApplicationModule
var EventSink.screenViewHandler: Any?
    get() = sdk.screenViewHandler
    set(value) { sdk.screenViewHandler = value }
var EventSink.isStarted: Boolean
    get() = sdk.isStarted
    set(value) { sdk.isStarted = value }
var EventSink.screenName: String?
    get() = sdk.screenName
    set(value) { sdk.screenName = value }
var EventSink.pageName: String?
    get() = sdk.pageName
    set(value) { sdk.pageName = value }
var EventSink.tags: Any?
    get() = sdk.tags
    set(value) { sdk.tags = value }
val EventSink.title: String? get() = sdk.title
val EventSink.customVars: Any? get() = sdk.customVars
val EventSink.channel: Channel<Any?> get() = sdk.channel
val EventSink.events: MutableSharedFlow<JSONObject> get() = sdk.events

fun EventSink.send(json: JSONObject) = sdk.send(json)

fun EventSink.flush(activity: Activity) = sdk.flush(activity)
