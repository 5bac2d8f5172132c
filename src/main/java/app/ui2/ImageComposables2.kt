package app.ui2

import Af.f0_2
import Af.h
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.config.ConfigSerialization
import app.config.ProjectConfiguration
import app.theme.Dimens
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule
import wf.k_2
import kotlin.reflect.KType

/**
 * Composable functions for image placeholders and remote images, plus parsing and serializer lookup helpers.
 */
object ImageComposables2 {

    /**
     * Composable that displays an icon centered on a solid color, rounded 16:9 background
     */
    @Composable
    fun thumbnailCard() {
        val backgroundColor = colorResource(2131100432)
        val icon = painterResource(2131231172)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777778f)
                .background(backgroundColor, RoundedCornerShape(Dimens.cornerRadius)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(48.dp).background(Color.White)
            )
        }
    }

    /**
     * Composable that displays an animated loading placeholder
     */
    @Composable
    fun shimmerPlaceholder() {
        // This uses the same color and icon as thumbnailCard, so the loading state keeps the
        // card's look.
        val baseColor = colorResource(2131100432)
        val icon = painterResource(2131231172)

        // Animation for shimmer effect
        val infiniteTransition = rememberInfiniteTransition(label = "")
        // The gradient end moves from x = 0 to x = 1000 px in 1000 ms, so it advances 1 px per ms
        // and then jumps back to 0 on restart.
        val progress by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )

        // The brush is rebuilt on every animation frame because its end offset follows the
        // animated value.
        val brush = Brush.linearGradient(
            colors = listOf(
                baseColor.copy(alpha = 1.0f),
                baseColor.copy(alpha = 0.8f),
                baseColor.copy(alpha = 0.6f)
            ),
            start = Offset.Zero,
            end = Offset(x = progress, y = 0f)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777778f)
                .background(brush, RoundedCornerShape(Dimens.cornerRadius)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(48.dp).background(Color.White)
            )
        }
    }

    /**
     * Composable that loads and displays a remote image
     * @param url The data of the image request
     * @param modifier Modifier for this composable
     * @param placeholder Painter shown while loading
     * @param error Painter shown when loading fails or the data is null
     * @param contentDescription Content description for accessibility
     * @param contentScale How the content should be scaled
     * @param crossfade Whether the image fades in when loaded
     * @param onLoading Callback when loading starts
     * @param onSuccess Callback when loading succeeds
     * @param onError Callback when loading fails
     */
    @Composable
    fun remoteImage(
        url: Any,
        modifier: Modifier,
        placeholder: Painter? = rememberAsyncImagePainter(2131231167),
        error: Painter? = placeholder,
        contentDescription: String? = null,
        contentScale: ContentScale = ContentScale.Fit,
        crossfade: Boolean = true,
        onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
        onError: ((AsyncImagePainter.State.Error) -> Unit)? = null
    ) {
        // The request is built with the composition's context, and the crossfade flag is applied
        // per request.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(crossfade)
            .build()

        AsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = placeholder,
            error = error,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
            contentScale = contentScale
        )
    }

    /**
     * Composable that loads a remote image, showing [loadingContent] while loading and [errorContent] on failure
     */
    @Composable
    fun titledImage(
        model: String,
        modifier: Modifier,
        contentDescription: String?,
        contentScale: ContentScale,
        errorContent: @Composable () -> Unit,
        loadingContent: @Composable () -> Unit
    ) {
        // The loading and error slots are composed by the image loader, so the given content
        // appears only in those states.
        SubcomposeAsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            loading = { loadingContent() },
            error = { errorContent() },
            contentScale = contentScale
        )
    }

    /**
     * Attempts to parse a project configuration from a JSON string.
     *
     * @param jsonString The raw JSON string to attempt parsing
     * @return The parsed configuration if successful, or null if parsing failed
     */
    fun parseProjectConfig(jsonString: String): ProjectConfiguration? {
        // decodeFromString throws SerializationException for malformed JSON and
        // IllegalArgumentException for input that does not fit the configuration type. Both are
        // logged and turned into null, so callers must handle a missing configuration.
        return try {
            ConfigSerialization.json.decodeFromString(ProjectConfiguration.serializer(), jsonString)
        } catch (e: SerializationException) {
            ConfigSerialization.logger.error(e, "Failed to parse project configuration as String")
            null
        } catch (e: IllegalArgumentException) {
            ConfigSerialization.logger.error(e, "Failed to parse JSON project configuration as String")
            null
        }
    }

    /**
     * Composable that provides the icon painter; in inspection mode (previews) another drawable is used
     *
     * @return Painter for the icon
     */
    @Composable
    fun themeIconPainter(): AsyncImagePainter {
        // Previews in inspection mode get a different drawable from the one used at runtime.
        return if (LocalInspectionMode.current) {
            rememberAsyncImagePainter(2131231165)
        } else {
            rememberAsyncImagePainter(2131231174)
        }
    }

    /**
     * Looks up the serializer for [type], first in the built-in caches, then among the
     * contextual serializers of [component]. Returns null when none is found.
     */
    @OptIn(ExperimentalSerializationApi::class)
    fun serializerForType(
        component: SerializersModule,
        type: KType,
        failOnMissingSerializer: Boolean
    ): KSerializer<*>? {
        val kClass = f0_2.h(type)
        val markedNullable = type.isMarkedNullable
        val typeArguments: List<KType> = type.arguments.map {
            it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had null")
        }

        // Each of the four caches serves one case: no type arguments or some, and non-nullable or
        // nullable. Mixing them up would return a serializer with the wrong nullability.
        val cached: KSerializer<*>? = if (typeArguments.isEmpty()) {
            if (!markedNullable) k_2.a.i(kClass) else k_2.b.i(kClass)
        } else {
            val result = if (!markedNullable) k_2.c.a(kClass, typeArguments) else k_2.d.a(kClass, typeArguments)
            result.getOrNull()
        }
        // A cached serializer wins over any contextual one registered in the module for the same
        // class.
        if (cached != null) return cached

        // With no type arguments, the contextual lookup gets an empty argument list.
        val contextual: KSerializer<*>? = if (typeArguments.isEmpty()) {
            component.getContextual(kClass, emptyList())
        } else {
            // If a serializer for any type argument cannot be resolved, the whole lookup gives up
            // and returns null rather than falling back to a contextual serializer.
            val serializers = SerializerLookup.serializersForArguments(component, typeArguments, failOnMissingSerializer)
                ?: return null
            // A parametrized serializer built from the argument serializers is tried first. The
            // module's contextual serializer for the class is used only when that yields null.
            SerializerLookup.parametrizedSerializer(kClass, serializers) { typeArguments[0].classifier }
                ?: component.getContextual(kClass, serializers)
        }
        // The cached serializers are already picked by nullability, so only a contextual result
        // still needs wrapping in a nullable serializer when the type is marked nullable.
        @Suppress("UNCHECKED_CAST")
        return contextual?.let { if (markedNullable) (it as KSerializer<Any>).nullable else it }
    }

}
