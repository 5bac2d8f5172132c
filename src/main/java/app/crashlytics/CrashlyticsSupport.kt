package app.crashlytics

import androidx.room.RoomDatabase
import app.remote.UserRepository
import app.remote.WishListRepository
import app.weblogs.WebLogEventHandler
import com.google.android.gms.tasks.Task
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import webview.rum.WebViewRumEventConsumer

// Members the merged holders of this package call under the names the decompiled code gives them.

/** The signed-in user (UserRepository keeps it as userCache). */
internal val UserRepository.user get() = userCache

/** The wish-list products (null until read once). */
internal val WishListRepository.items get() = wishListState

/** RoomDatabase.assertNotSuspendingTransaction. */
internal fun RoomDatabase.assertNotSuspended() = assertNotSuspendingTransaction()

/** Task.isSuccessful. */
internal fun Task<*>.m(): Boolean = isSuccessful

/** The web-view bridge event types each consumer takes: web logs, RUM and (webevent) replay records. */
internal val WebLogEventHandler.Companion.eventTypes: Set<String> get() = ACCEPTED_TAGS
internal val WebViewRumEventConsumer.Companion.eventTypes: Set<String> get() = rumElementNames
internal fun WebLogEventHandler.accept(event: Any) = handleEvent(event)
internal fun WebViewRumEventConsumer.accept(event: JsonObject) = f(event)

/** Gson reads of the bridge event. */
internal fun JsonElement.asObject(): JsonObject = asJsonObject
internal val JsonObject.members: Map<String, JsonElement> get() = asMap()
internal fun JsonObject.member(name: String): JsonElement = get(name)
internal fun JsonElement.asText(): String = asString

/** Logger2.error with the throwable first, as the crash sender calls it. */
internal fun logging.Logger2.error(error: Throwable, message: String) = error(message, error)

/** ComposeModule.findNodeAtPosition: the Compose node under a point of the view (the scroll search's c). */
internal fun com.solraren.android.ComposeModule.c(view: android.view.View, position: Pair<Int, Int>?) =
    findNodeAtPosition(view, position)

/** CameraFactory.availableCameraIds. */
internal val androidx.camera.core.impl.CameraFactory.availableIds: Set<String> get() = availableCameraIds
