/*
 * Supplies per-page content lambdas for Compose pagers: a clickable category image, a PageContent
 * bound to a MutableState, and a clickable URL image. Each lambda indexes its list with the page
 * number, so the page count must not exceed the list size.
 */
package app.catalog

import K0.f
import W0.f
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.PageContent
import app.gradient.IndexedCallback
import app.model2.LayerMain
import app.state.StateCallback
import app.theme.ThemeShape
import app.ui2.ModelImage
import app.ui2.UrlImage
import app.ui2.imagePlaceholder
import app.ui2.withShape

/**
 * The image fills the width, and its height is the width divided by 1.7777778, so 320 wide gives
 * 180 high. A click on page p reports layerMains[p] through categoryClickAction.
 */
internal fun pagerItemContent(
    layerMains: List<LayerMain>,
    onClickOnCategory: (LayerMain, LayerMain) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1.7777778f)
        .withShape(s0.f_2.a(ThemeShape.cornerRadius))
    val clickableModifier = modifier.clickable(
        onClick = categoryClickAction(page, layerMains, onClickOnCategory)
    )
    ModelImage(layerMains[page].imageUrl, clickableModifier, null, s1.p_2.f, null, null)
}

/**
 * The StateCallback is remembered without keys, so it is built once per page slot and kept across
 * recompositions.
 */
internal fun statePagerItemContent(
    items: List<Any?>,
    state: MutableState<Any?>,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val item = items[page]
    val onItemChange = remember { StateCallback(20, state) }
    PageContent(item, onItemChange, null)
}

/**
 * The height is the width divided by 0.75, so 300 wide gives 400 high. The click callback is
 * rebuilt only when onClickOnImage or page changes.
 */
internal fun imagePagerItemContent(
    images: List<String>,
    onClickOnImage: (Int) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.75f)
    val onClick = remember(onClickOnImage, page) { @Suppress("UNCHECKED_CAST") IndexedCallback(onClickOnImage as (Any?) -> Unit, page, 1) }
    val clickableModifier = modifier.clickable(onClick = onClick)
    UrlImage(
        images[page],
        clickableModifier,
        imagePlaceholder(),
        error = null,
        contentScale = s1.p_2.a,
    )
}
