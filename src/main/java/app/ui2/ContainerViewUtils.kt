package app.ui2

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import app.R
import com.datadog.android.rum.model.ViewEvent.ContainerView
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Parses the JSON object into a [ContainerView].
 *
 * This method throws a [JsonParseException] if any required field is
 * missing or is null in the JSON or if the input isn't in the valid JSON
 * format for type [ContainerView].
 *
 * @throws [JsonParseException] If the [jsonObject] is malformed or mandatory
 *                              fields are missing.
 */
fun asContainerView(jsonObject: JsonObject): ContainerView {
    // A missing "id" makes get() return null, so asString throws NullPointerException. Each caught
    // failure is rethrown as JsonParseException with the cause attached, so callers handle one
    // type.
    return try {
        val id = jsonObject.get("id").asString
        ContainerView(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    }
}

fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    // Setting the tag again replaces the earlier owner on this view.
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
