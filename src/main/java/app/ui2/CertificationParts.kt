package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.model2.ProductEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.components.TopBar
import app.ui.text.BodyText
import result.ErrorResult
import result.Result
import result.SuccessResult

// The pieces the certification screen (CertificationComposables.kt) draws with.

/** The certification screen's top bar on [topBarColor]: the back arrow only. */
@Composable
fun ABCTopBarX(topBarColor: CompleteColor, onIconClick: () -> Unit) {
    TopBar(color = topBarColor, title = {}, navigationIcon = { BackButton(onClick = onIconClick) })
}

/** The loaded value through [onSuccess], the error's message for a failure, the loading bar otherwise. */
@Composable
fun <T> Result<T>.renderWithContainer(modifier: Modifier?, onSuccess: @Composable (T) -> Unit) {
    when (this) {
        is SuccessResult<T> -> onSuccess(value as T)
        is ErrorResult -> BodyText(
            text = devMessage,
            color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
            modifier = modifier ?: Modifier,
        )
        else -> LoadingIndicator(modifier ?: Modifier)
    }
}

/** A product's composition and care: the compositions, then the care codes, then the eco-cert link. */
@Composable
fun ProductDetailsContent(product: ProductEntity, modifier: Modifier?, onClickAboutEcoCert: () -> Unit) {
    StringListSection(product.careCodes, product.composition, product.compositions, onClickAboutEcoCert)
}

/** A drawable resource as an image; [enabled] is the caller's flag, the image takes no clicks. */
@Composable
fun ResourceImage(id: Int, modifier: Modifier, colorFilter: ColorFilter?, enabled: Boolean) {
    Image(painter = painterResource(id), contentDescription = null, modifier = modifier, colorFilter = colorFilter)
}
