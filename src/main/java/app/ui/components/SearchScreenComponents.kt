@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.model.Filter
import app.model.FilterOption
import app.model.FilterRange
import app.model.OptionsFilter
import app.model.RangeFilter
import app.model2.FacetRangeEntity
import app.model2.FacetValue
import app.model2.FacetValueEntity
import app.theme.CompleteColor
import app.ui.scope.ScreenScope
import app.ui.state.LoadState
import app.ui.text.LoweredArgs.run
import app.ui2.BottomWishListLoggedOutModal
import app.ui2.resolveTextColor
import result.SuccessResult

/** A lowered composable lambda (content slot) drawn in place. */
@Composable
internal fun drawSlot(slot: Any?) {
    if (slot != null) (slot as @Composable () -> Unit).invoke()
}

/** The page's facets as the list screen's filters: value facets with options, range facets with min-max. */
object FilterMapper {
    @JvmStatic
    fun mapFilters(context: Context, facets: List<*>): List<Filter> = facets.mapNotNull { facet ->
        when (facet) {
            is FacetValueEntity -> OptionsFilter(
                facet.name,
                facet.label,
                facet.propertyValues.filterIsInstance<FacetValue>().map { FilterOption(it.value, it.label, it.selected) },
            )
            is FacetRangeEntity -> RangeFilter(
                facet.name,
                facet.label,
                FilterRange(facet.range.min.toInt(), facet.range.max.toInt()),
                FilterRange(facet.selectedRange.min.toInt(), facet.selectedRange.max.toInt()),
            )
            else -> null
        }
    }
}

/** Runs [onLoaded] each time [state] becomes a success (the other state callbacks are optional). */
object LoadStateHandler {
    @JvmStatic
    fun handle(
        state: LoadState,
        onLoading: Function0<*>?,
        onEmpty: Function0<*>?,
        onError: Function0<*>?,
        onIdle: Function0<*>?,
        onLoaded: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = run(composer) {
        LaunchedEffect(state) {
            when (state) {
                is SuccessResult<*> -> onLoaded?.invoke()
                is result.ErrorResult -> onError?.invoke()
                result.IdleState -> onLoading?.invoke()
                result.DataEmpty -> onEmpty?.invoke()
                null -> onIdle?.invoke()
            }
        }
    }
}

object LoadStates {
    /** An effect key that changes with the kind of state (not with each new value of the same kind). */
    @JvmStatic
    fun effectKey(state: LoadState): Any? = state?.let { it::class }
}

/** The wish list's sign-in sheet (BottomWishListLoggedOutModal): shown while [visible]; [content] runs once signed in. */
object ProductBottomSheet {
    @JvmStatic
    fun sheet(
        scope: ScreenScope,
        visible: Boolean,
        expanded: Boolean,
        onDismiss: Function0<*>,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) = scope.BottomWishListLoggedOutModal(visible, expanded, { onDismiss.invoke() }, content as () -> Unit, composer, 0)
}

/** The screen's frame: its top bar on the given colours. */
object SearchScaffold {
    @JvmStatic
    fun scaffold(
        scope: ScreenScope,
        colors: CompleteColor,
        transparent: Boolean,
        topBar: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = run(composer) {
        val background = if (transparent) Color.Transparent else colors.resolveTextColor()
        Box(Modifier.fillMaxWidth().background(background)) { drawSlot(topBar) }
    }
}

/** Draws [content] above the results, whatever [state]. */
object StateContainer {
    @JvmStatic
    fun container(state: LoadState, content: Any?, composer: Composer, changed: Int) = run(composer) {
        drawSlot(content)
    }
}

object ThemeColors {
    @JvmStatic
    fun resolve(color: CompleteColor): Color = color.resolveTextColor()
}
