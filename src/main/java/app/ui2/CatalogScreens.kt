/*
 * Builds the catalog screen and the shapes and image-error results used around it. CatalogScreen
 * stacks a search header, the catalog collected from the view model and a screen-view tracker over
 * a full-size gradient background. CatalogContent passes the catalog and navigation callbacks on
 * to the shared item list renderer. CategoryList lays categories out in a horizontal lazy row.
 * errorResult picks the image for a failed image load, while circlePolygon and starPolygon build
 * rounded outlines centred on the origin.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.catalog.CatalogViewModel
import app.catalog.ClickForwarder
import app.catalog.ListContent
import app.catalog.model.Catalog
import app.catalog.model.EmptyCatalog
import app.model2.TaxonomyNode
import activity.main.coroutines.MainScaffoldController
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.shopping.TrackingViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.NullRequestDataException
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel

/**
 * Float copy of pi, so the shape math below stays in Float without a conversion at each use.
 */
private val FloatPi = PI.toFloat()

/**
 * The two view models default to instances from the imported koinViewModel function, so callers
 * pass them only to substitute their own.
 */
@Composable
fun MainScaffoldController.CatalogScreen(
    onClickOnUniverse: NavigationActionLambda,
    onClickOnCategory: NavActionHandler,
    onClickOnAllCategories: NavigationActionLambda,
    onClickOnSearchBar: NavigationThunk,
    onClickOnScan: NavigationThunk,
    modifier: Modifier = Modifier,
    catalogViewModel: CatalogViewModel = koinViewModel(),
    trackingViewModel: TrackingViewModel = koinViewModel(),
    categories: List<TaxonomyNode>
) {
    // Updated on every composition, so the tracking call reads the latest value of the parameter.
    val categoriesState = rememberUpdatedState(categories)

    // The Box stacks its children and centres them, and the gradient fills the whole screen behind
    // them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = gradientBrush(CompleteColor(ColorToken.R, ColorToken.S)),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        SearchHeader {
            CatalogSearchBar(onClickOnSearchBar, onClickOnScan)
        }
        // EmptyCatalog is shown until the view model's flow first emits, and collection pauses
        // while the lifecycle is below STARTED.
        CatalogContent(
            catalogViewModel.catalog.collectAsStateWithLifecycle(EmptyCatalog).value as Catalog,
            onClickOnUniverse,
            onClickOnCategory,
            onClickOnAllCategories
        )
        // Reading categoriesState inside the lambda means that whenever the tracker calls it, the
        // current list is reported rather than the one captured at first composition.
        ScreenTracker { trackingViewModel.trackCatalogViewed(categoriesState.value) }
    }
}

@Composable
fun CatalogContent(
    catalog: Catalog,
    onClickOnUniverse: (Any) -> Unit,
    onClickOnCategory: (Any, Any) -> Unit,
    onClickOnAllCategories: (Any) -> Unit
) {
    // ListContent receives the category, all-categories and universe callbacks in that order,
    // which differs from this function's parameter order.
    ComposeUiHelpers.ItemListContent(
        catalog = catalog,
        content = ListContent(onClickOnCategory, onClickOnAllCategories, onClickOnUniverse)
    )
}

@Composable
fun CategoryList(
    categories: List<TaxonomyNode>,
    taxonomy: TaxonomyNode?,
    onClickOnCategory: ClickForwarder,
    onClickOnAllCategories: (Any) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = Dimens.g),
        horizontalArrangement = Arrangement.spacedBy(Dimens.f)
    ) {
        // Every item gets the same taxonomy and the same two callbacks, and an empty list composes
        // no items.
        items(categories) { category ->
            CategoryItem(category, taxonomy, onClickOnCategory, onClickOnAllCategories)
        }
    }
}

/**
 * Builds the ErrorResult for a failed load, keeping the request and throwable so the cause can
 * still be inspected.
 */
fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
    // Without request data the fallback image is preferred over the error image
    val image = if (throwable is NullRequestDataException) {
        // When both images are configured, a request with null data shows its fallback image,
        // while every other failure shows its error image.
        request.fallback() ?: request.error()
    } else {
        request.error()
    }
    return ErrorResult(image, request, throwable)
}

/**
 * Builds an n-gon whose edges touch the unit circle and fully rounds every corner, so the outline
 * approximates a circle.
 */
fun circlePolygon(numVertices: Int = 8): RoundedPolygon {
    // Fewer than three vertices cannot enclose an area, so such counts are rejected before any
    // array is built.
    if (numVertices < 3) {
        throw IllegalArgumentException("Circle must have at least three vertices")
    }
    val centerX = 0f
    val centerY = 0f
    // Radius of the polygon whose edges touch the unit circle
    val polygonRadius = 1f / cos(FloatPi / numVertices)
    val rounding = CornerRounding(1f)
    val vertices = FloatArray(numVertices * 2)
    var index = 0
    for (i in 0 until numVertices) {
        // Vertices start at angle 0 on the positive x axis and are spaced 2*pi/n apart, with x and
        // y interleaved in the array.
        val angle = FloatPi / numVertices * 2 * i
        vertices[index++] = polygonRadius * cos(angle) + centerX
        vertices[index++] = polygonRadius * sin(angle) + centerY
    }
    // A null per-vertex rounding applies the single rounding to every corner, and the last two
    // arguments give the centre.
    return RoundedPolygon(vertices, rounding, null, 0f, 0f)
}

/**
 * Alternates outer points at radius 1 with inner points at radius 0.8, each inner point halfway
 * between two outer ones, so 5 per radius gives outer angles 0, 72, 144 degrees and so on, and
 * inner angles 36, 108 degrees and so on.
 */
fun starPolygon(numVerticesPerRadius: Int, rounding: CornerRounding): RoundedPolygon {
    // Four floats per step: the x and y of one outer vertex, then the x and y of one inner vertex.
    val vertices = FloatArray(numVerticesPerRadius * 4)
    var index = 0
    for (i in 0 until numVerticesPerRadius) {
        val step = FloatPi / numVerticesPerRadius
        val outerAngle = 2 * step * i
        vertices[index] = 1f * cos(outerAngle) + 0f
        vertices[index + 1] = 1f * sin(outerAngle) + 0f
        val innerAngle = step * (i * 2 + 1)
        vertices[index + 2] = 0.8f * cos(innerAngle) + 0f
        vertices[index + 3] = 0.8f * sin(innerAngle) + 0f
        index += 4
    }
    return RoundedPolygon(vertices, rounding, null, 0f, 0f)
}
