package webview.rum

import app.model.ContextProvider
import com.google.gson.JsonObject

/**
 * Moves a browser RUM event into the app's RUM session: its date is shifted to server time, its application and
 * session ids become the native ones, and it is attached, as a container, to the native view that was on screen
 * when it happened (when one is known).
 */
internal class WebViewRumEventMapper(private val nativeRumViewsCache: W6.a_2) {

    fun mapEvent(event: JsonObject, rumContext: ContextProvider.RumContext?, timeOffset: Long): JsonObject {
        val date = event.get(DATE_KEY)?.takeIf { it.isJsonPrimitive }?.asLong
        if (date != null) event.addProperty(DATE_KEY, date + timeOffset)
        event.getAsJsonObject(DD_KEY)?.let { dd ->
            val session = dd.getAsJsonObject(SESSION_KEY) ?: JsonObject().also { dd.add(SESSION_KEY, it) }
            session.addProperty(PLAN_KEY, 1)
        }
        if (rumContext != null) {
            event.getAsJsonObject(APPLICATION_KEY)?.addProperty(ID_KEY, rumContext.applicationId)
            event.getAsJsonObject(SESSION_KEY)?.addProperty(ID_KEY, rumContext.sessionId)
            val parentViewId = date?.let { nativeRumViewsCache.r(it) }
            if (parentViewId != null) {
                event.add(CONTAINER_KEY, JsonObject().apply {
                    addProperty(SOURCE_KEY, "android")
                    add(VIEW_KEY, JsonObject().apply { addProperty(ID_KEY, parentViewId) })
                })
            }
        }
        return event
    }

    companion object {
        const val DATE_KEY = "date"
        const val DD_KEY = "_dd"
        const val SESSION_KEY = "session"
        const val PLAN_KEY = "plan"
        const val APPLICATION_KEY = "application"
        const val ID_KEY = "id"
        const val CONTAINER_KEY = "container"
        const val SOURCE_KEY = "source"
        const val VIEW_KEY = "view"
    }
}
