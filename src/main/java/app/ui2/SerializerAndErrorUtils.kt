/*
 * Shows service names as a bulleted list under a caption with a back top bar, and turns a FIDO2
 * failure carried in an Intent into a JaltaLiaError. The remaining functions are serializer
 * helpers. nullableSerializer wraps a serializer in its nullable form only when needed. The list,
 * map and String functions forward to kotlinx.serialization builtins.
 */
package app.ui2

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import activity.main.coroutines.MainScaffoldController
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import app.navigation2.NavigationThunk
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody
import app.ui.text.renderCaption
import co.jaltalia.identity.sdk.core.models.JaltaLiaError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer as builtinSerializer

object SerializerAndErrorUtils {
    /**
     * Emits the top bar through ScreenComposableLambda with the surface color, then the bulleted
     * list, in that order inside the caller's layout.
     */
    @Composable
    fun MainScaffoldController.ServicesScreen(
        services: List<String>,
        onClickBack: NavigationThunk
    ) {
        val completeColor = CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark)
        ScreenComposableLambda(completeColor) {
            ServicesTopBar(completeColor, onClickBack)
        }
        ServiceBulletList(services)
    }

    /**
     * Returns the authenticator's message and code when the FIDO2_ERROR_EXTRA bytes exist and
     * unmarshall returns a response. A missing extra or a null result falls through to the generic
     * error with code 28.
     */
    fun fido2ErrorFromIntent(intent: Intent): JaltaLiaError {
        return intent.getByteArrayExtra("FIDO2_ERROR_EXTRA")?.let { bytes ->
            unmarshall(bytes, AuthenticatorErrorResponse.CREATOR)?.let {
                // A response without a message still keeps its own error code, paired with a fixed
                // fallback text.
                JaltaLiaError(
                    it.errorMessage ?: "Unexpected error during FIDO2 authentication",
                    it.errorCode.code,
                )
            }
        } ?: JaltaLiaError("Unexpected error during FIDO2 process.", 28)
    }

    /**
     * Wraps only serializers whose descriptor is not nullable, so an already nullable serializer
     * is returned as is rather than wrapped twice. For example, String.serializer() comes back in
     * its nullable form.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> =
        if (!descriptor.isNullable) {
            nullable
        } else this as KSerializer<T?>

    /** [nullableSerializer] as the hand-written serializers call it, with the serializer as argument. */
    @JvmName("nullableSerializerOf")
    fun <T : Any> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullableSerializer()

    /** [ServiceBulletList] in its lowered form (ListSectionLambda 2): each item's text, the composer and flags last. */
    @JvmName("serviceBulletListLowered")
    fun ServiceBulletList(items: List<Any?>, composer: Composer?, changed: Int) {
        // Each item is turned into text with toString, so a null item is listed as "null".
        val body: @Composable () -> Unit = { ServiceBulletList(items.map { it.toString() }) }
        // The composer must be non-null; a null composer throws before anything is drawn.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }

    /**
     * Fills the screen with the surface color, then shows a caption, a 12 dp gap and one body line
     * per string, prefixed with a bullet and a space. An empty list leaves only the caption.
     */
    @Composable
    fun ServiceBulletList(list: List<String>) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark)),
                    RectangleShape
                )
        ) {
            Column(modifier = Modifier.padding(Dimens.contentPadding)) {
                renderCaption(
                    color = CompleteColor(ColorToken.primaryContentLight, ColorToken.primaryContentDark),
                    text = stringResource(2131887116)
                )
                Spacer(modifier = Modifier.height(12.dp))
                list.forEach {
                    renderBody(
                        color = CompleteColor(ColorToken.secondaryContentLight, ColorToken.secondaryContentDark),
                        modifier = Modifier.padding(vertical = Dimens.itemSpacing),
                        text = "\u2022 $it"
                    )
                }
            }
        }
    }

    /**
     * Plain forwarders to ListSerializer and MapSerializer, with the element, key and value
     * serializers passed through unchanged.
     */
    fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
        ListSerializer(elementSerializer)

    fun <K, V> mapSerializer(
        keySerializer: KSerializer<K>,
        valueSerializer: KSerializer<V>
    ): KSerializer<Map<K, V>> = MapSerializer(keySerializer, valueSerializer)

    /**
     * Calls the builtin String serializer under its import alias, so the call cannot resolve back
     * to this function itself.
     */
    fun String.Companion.serializer(): KSerializer<String> = String.builtinSerializer()
}
