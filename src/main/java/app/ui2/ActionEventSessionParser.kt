/*
 * Parses a Gson object into an ActionEventSession and rethrows any missing field, wrong JSON type
 * or unknown type string as a JsonParseException. A separate suspend helper shows a short snackbar
 * through the presenter's shared host state.
 */
package app.ui2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import com.datadog.android.rum.model.ActionEvent.ActionEventSession
import app.rum.ActionEventType
import app.rum.jsonValue
import app.snackbar.SnackbarPresenter
import app.snackbar.state
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun com.datadog.android.rum.model.ActionEvent.ActionEventSession.Companion.parse(jsonObject: JsonObject): ActionEventSession = try {
        // A missing key makes the lookup return null, so asString throws NullPointerException,
        // which the matching catch below rethrows.
        val id = jsonObject["id"].asString
        val typeJson = jsonObject["type"].asString
        // first throws NoSuchElementException when no enum constant's jsonValue equals the string,
        // for example an unknown type.
        val type = ActionEventType.values().first { it.jsonValue == typeJson }
        // An absent has_replay key gives null through the safe call instead of failing.
        val hasReplay = jsonObject["has_replay"]?.asBoolean

        ActionEventSession(
            id = id,
            type = type,
            hasReplay = hasReplay
        )
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ActionEventSession", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ActionEventSession", e)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ActionEventSession", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type ActionEventSession", e)
    }

// Dismisses the snackbar currently shown before showing the new message.
suspend fun SnackbarPresenter.showShortSnackbar(message: String): SnackbarResult {
    val screenState = state
    // showSnackbar waits while another snackbar is visible, so dismissing it first lets the new
    // message appear right away. The call then suspends until the snackbar is dismissed or times
    // out.
    screenState.snackbarHostState.currentSnackbarData?.dismiss()
    return screenState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}
