@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.theme.ColorTheme
import app.ui.text.LoweredArgs.run
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import app.layout.SectionLayout
import app.model2.EnvironmentEntity
import app.model2.SectionEntity
import app.model2.StoreEntity
import app.selection.SelectionState
import app.shop.SwitchingAction
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.ButtonVariant
import app.ui.components.AppIconButton
import app.ui.IconButtonStyle
import app.ui.screens.HeaderLogo
import result.ErrorResult
import result.Result
import result.SuccessResult

// Lowered calls (arguments, then the Composer and the changed flags) of the views ScreenContentLambda draws.

/** The environment step's parts: the header logo, the error with its retry, the loader and the country list. */
object CommonViews {
    @JvmStatic fun Header(changed: Int, composer: Composer) = run(composer, changed) { HeaderLogo() }

    @JvmStatic fun ErrorView(text: String, onRetry: SwitchingAction, composer: Composer, changed: Int) =
        run(composer, changed) { SubtleHintCard(text) { onRetry() } }

    @JvmStatic fun LoadingView(changed: Int, composer: Composer) = run(composer, changed) { PlaceholderContent() }

    @JvmStatic fun EnvironmentList(items: List<*>, selected: EnvironmentEntity?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        run(composer, changed) { ItemListContent(items, selected) { environment -> onSelect(environment) } }

    @JvmStatic fun resolveColor(color: CompleteColor): Color = with(ColorNow) { color.resolveNow() }
}

// ResultExtensions (dataOrNull, errorOrNull) is in FilterScreenParts.kt.

/** An icon-only button; FLAT has no container. The color is the content's. */
object IconButtons {
    @JvmStatic
    fun IconButton(icon: ImageVector, modifier: Modifier?, variant: ButtonVariant, loading: Boolean, description: String?, color: CompleteColor?,
                   onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            val style = if (variant == ButtonVariant.FLAT) IconButtonStyle.SUBTLE else IconButtonStyle.FULL
            // AppIconButton sets its own content color, so a given color draws the same button with that one.
            if (color == null) AppIconButton(icon, description, style, modifier ?: Modifier, !loading, onClick)
            else androidx.compose.material3.IconButton(onClick, modifier ?: Modifier, !loading, IconButtonDefaults.iconButtonColors(
                containerColor = if (style == IconButtonStyle.FULL) CompleteColor(ColorToken.ctaLight, ColorToken.ctaDark).toColor() else Color.Transparent,
                contentColor = CommonViews.resolveColor(color),
            )) { Icon(icon, description) }
        }
}

/** An image loaded from its url (the model), scaled by contentScale. */
object RemoteImageViews {
    @JvmStatic
    fun RemoteImage(model: Any?, modifier: Modifier?, imageLoader: Any?, placeholder: Any?, error: Any?, contentScale: ContentScale, crossfade: Boolean,
                    onLoading: Any?, onSuccess: Any?, onError: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            AsyncImage(model = model, contentDescription = null, imageLoader = SingletonImageLoader.get(LocalContext.current), modifier = modifier ?: Modifier, contentScale = contentScale)
        }
}

/** A section: its title and items, the whole section clickable. */
object SectionViews {
    @JvmStatic
    fun Section(section: SectionEntity, layout: SectionLayout, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) {
            Column(Modifier.clickable(onClick = onClick).padding(Dimens.contentPadding)) {
                section.title?.let { Text(it) }
                section.items.forEach { Text(it.toString()) }
            }
        }
}

/** The stores, one a row: a click opens it; the selected one is marked. */
object StoreListViews {
    @JvmStatic
    fun StoreList(items: List<StoreEntity>, onOpen: (Any?) -> Any?, onError: () -> Unit, selection: SelectionState, onNavigate: (Any?) -> Any?,
                  composer: Composer, changed: Int) =
        run(composer, changed) {
            LazyColumn {
                items(items) { store ->
                    val mark = if (store.id == selection.selectedId) "✓ " else ""
                    Text(mark + (store.name ?: store.id), Modifier.clickable { onOpen(store) }.padding(Dimens.contentPadding))
                }
            }
        }
}

