package app.ui2

import androidx.compose.runtime.currentComposer
import app.model2.RecentSearchEntity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.shop.SearchViewModel
import app.theme.Dimens
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.components.AppButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import model.Product
import model.SearchResult
import androidx.compose.animation.AnimatedContentScope
import theme.ThemeColor
import uistate.UiState
import uistate.UiStateIdle
import uistate.UiStateSuccess

// The parts of the search screen (SearchScreenKt): its states from SearchViewModel and the
// composables it is built from.

/** The query as typed so far (published by the view model after the typing pause). */
val SearchViewModel.searchQuery: StateFlow<String> get() = queryState

/** What the query finds: nothing while it is blank, else the row leading to its product list. */
val SearchViewModel.products: Flow<UiState>
    get() = queryState.map { query ->
        if (query.isBlank()) UiStateIdle else UiStateSuccess(SearchResult(query, emptyList()))
    }

/** The stored searches as texts, latest first. */
val SearchViewModel.recentSearchStates: Flow<UiState>
    get() = recentSearches.map { list -> UiStateSuccess(list.map { RecentSearchEntity(it.value, it.updatedAt) }) }

/** Popular products: none are served to this screen, so the section stays empty. */
val SearchViewModel.popularProducts: Flow<UiState>
    get() = flowOf(UiStateSuccess(emptyList<Product>()))

/** The colour of the pair for the current light or dark theme. */
@Composable
fun themedColor(color: ThemeColor): Color = color.toColor()

/** Draws content with the data of a success; other states draw nothing. */
@Composable
fun StateContent(result: UiState, content: @Composable (Any?) -> Unit) {
    if (result is UiStateSuccess) content(result.data)
}

/** Runs block each time the screen is resumed. */
@Composable
fun LifecycleEffect(block: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    val current by rememberUpdatedState(block)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) current() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** The search bar at the top of the screen, above the results. */
@Composable
fun searchScaffold(scope: AnimatedContentScope, topBar: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) { topBar() }
}

/** The query row (a tap searches the products for the query), then one row a product (a tap opens it). */
@Composable
fun SearchResultsList(
    products: SearchResult,
    onProductClick: (String) -> Unit,
    onSearch: (String) -> Unit,
    onViewAllProducts: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 72.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onSearch(products.query) }
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Search, contentDescription = null)
            Text(text = products.query, modifier = Modifier.padding(start = Dimens.spacing))
        }
        products.products.forEach { product ->
            Text(
                text = product.label,
                modifier = Modifier.fillMaxWidth().clickable { onProductClick(product.id) }
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
            )
        }
    }
}

/** The recent searches (the first commit's RecentSearchesList): a tap searches again, the cross removes one. */
@Composable
fun RecentSearches(searches: Any?, onRemoveClick: (String) -> Unit, onSearchClick: (String) -> Unit) {
    val list = (searches as? List<*>)?.filterIsInstance<RecentSearchEntity>().orEmpty()
    RecentSearchesList(list, null, { onRemoveClick(it.value) }, { onSearchClick(it.value) }, currentComposer, 0)
}

/** Popular products: a tap opens one, a long press selects it for the sheet. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun PopularProducts(
    products: Any?,
    onLongClick: (Product) -> Unit,
    onShown: (Product) -> Unit,
    onProductClick: (String) -> Unit,
) {
    val list = (products as? List<*>)?.filterIsInstance<Product>().orEmpty()
    Column(modifier = Modifier.fillMaxWidth()) {
        list.forEach { product ->
            LaunchedEffect(product.id) { onShown(product) }
            Text(
                text = product.label,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onProductClick(product.id) }, onLongClick = { onLongClick(product) })
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
            )
        }
    }
}

/** The sheet of a selected product; onExpand runs once it is shown. */
@Composable
fun ProductBottomSheet(scope: AnimatedContentScope, visible: Boolean, expanded: Boolean, onDismiss: () -> Unit, onExpand: () -> Unit) {
    if (visible) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            LaunchedEffect(expanded) { if (!expanded) onExpand() }
        }
    }
}

/** The search input: the back arrow, the text (kept here while typed; the query published after a pause is not read back) and the search key. */
@Composable
fun SearchField(
    placeHolder: String,
    value: String,
    leadingIcon: Boolean,
    colors: Color,
    onImeAction: (String) -> Unit,
    onValueChange: (String) -> Unit,
    openArrow: @Composable () -> Unit,
) {
    var text by remember { mutableStateOf(value) }
    TextField(
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
        placeholder = { Text(placeHolder) },
        leadingIcon = if (leadingIcon) openArrow else null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onImeAction(text) }),
        colors = TextFieldDefaults.colors(focusedContainerColor = colors, unfocusedContainerColor = colors),
    )
}

/** A button with its caption: the app's button. */
@Composable
fun ButtonCaption(
    text: String,
    style: ButtonStyle,
    size: ButtonSize,
    modifier: Modifier = Modifier,
    icon: ButtonIcon? = null,
    onClick: () -> Unit,
) {
    AppButton(text = text, style = style, size = size, modifier = modifier, icon = icon, onClick = onClick)
}
