/*
 * Builds a ContainerView from a JSON object's "id" field, and opens the login-redirect activity
 * through a FileUploadHandler, adding a redirect URL only when one is given.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import com.datadog.android.rum.model.ViewEvent.ContainerView
import app.ui.state.FileUploadHandler
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

fun parseContainerView(jsonObject: JsonObject): ContainerView {
    // A missing "id" or a value that asString rejects surfaces as one of the three caught
    // exceptions, each rethrown as JsonParseException with the cause kept.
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

fun FileUploadHandler.launchLoginRedirect(context: Context, redirectUrl: String?) {
    val intent = Intent(context, JaltaLiaLoginRedirectActivity::class.java)
    // Null and empty URLs both leave the extra out, so the started activity finds no redirect key.
    if (redirectUrl != null && redirectUrl.isNotEmpty()) {
        intent.putExtra("EXTRA_DATA__REDIRECT_URL", redirectUrl)
    }
    launch(intent)
}
