/*
 * Builds a full-screen card layout with two layers in one Box: a top-centred column holding the
 * logo and a BouncePart section made from resources, and a FidCardScreen for the given id drawn
 * over it. It also turns a Gson JsonObject into an Application by reading its "id" field,
 * rethrowing the runtime exceptions that read can raise as JsonParseException.
 */
@file:JvmName("AppCardKt")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.datadog.android.rum.model.ErrorEvent.Application
import app.picker.Function1Adapter
import app.theme.Dimens
import app.ui.screens.BouncePart
import app.ui.screens.FidCardScreen
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import s1.p_2

@Composable
fun AppCard(modifier: Modifier = Modifier, id: String) {
    // The outer Box takes a fresh Modifier, not the caller's. The caller's modifier is applied
    // only to the inner column, so it does not size or position the FidCardScreen layer.
    Box(modifier = Modifier.fillMaxSize()) {
        // The caller's modifier comes first in the chain, and fillMaxSize, padding and TopCenter
        // alignment are added after it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(vertical = Dimens.large)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription makes accessibility services treat the logo as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.app_logo),
                    contentDescription = null,
                    modifier = Modifier.n(85.dp),
                    contentScale = p_2.d,
                )
            }

            Box(modifier = Modifier.padding(horizontal = Dimens.large)) {
                BouncePart(
                    text = stringResource(R.string.ATTRACTION),
                    description = stringResource(R.string.EVENTS_AT_THIS_ATTRACTION),
                    icon = painterResource(R.drawable.card_icon),
                    content = {},
                )
            }
        }

        // This is composed after the column in the same Box, so it is stacked above the logo and
        // BouncePart content.
        FidCardScreen(id, Function1Adapter(18))
    }
}

// Named apart from ProductScreenUtilKt's parseApplication (same package, same parameter).
fun parseAppCardApplication(jsonObject: JsonObject): Application {
    try {
        // A missing "id" makes get return null, so asString throws NullPointerException, which the
        // third catch wraps. Any exception outside the three caught types passes through
        // unwrapped.
        val id = jsonObject.get("id").asString
        return Application(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    }
}
