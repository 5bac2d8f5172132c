/*
 * Renders one of four pieces of search content, picked by kind: kind 0 draws a recent search row
 * from a list of entities, kind 2 a suggestion row, kind 1 a navigation entry inside an animated
 * content scope, and any other kind a clickable text chip for a string recent search. The fields
 * items, primary and secondary are untyped, and each branch casts them to what it needs, so a
 * wrong pairing of kind and arguments fails with a ClassCastException on the first call. The three
 * list branches share one pattern: they fold the scope and index into a dirty mask, then draw only
 * when the call at the guard returns true.
 */
package app.search.recent

import K0.I
import K0.L
import K0.O
import K0.U
import K0.d
import K0.f
import K0.f0
import K0.getValue
import K0.h
import K0.n
import K0.q
import K0.Z_2
import K0.b1_2
import K0.o
import S0.i_2
import androidx.compose.runtime.saveable.SaveableStateHolder
import Y7.y6_2
import Y7.z5_2
import app.model2.RecentSearchEntity
import app.model.SearchState
import app.model.SearchSuggestion
import app.search.SuggestionHandler
import app.search.actions.RecentSearchClick
import app.theme.Palette
import app.theme.Radii
import app.ui.RecentSearchItem
import app.ui.search.SearchSuggestionItem
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.ContentScale
import s1.p_2

/**
 * Composable content lambdas; [kind] selects which one runs.
 */
class SearchContentRenderer(
    val items: Any?,
    val primary: Any?,
    val secondary: Any?,
    val kind: Int,
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Every branch casts composer to o; changed is read as a Number only by the list branches, not
     * by kind 1.
     */
    override fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val gridItemSlot = scope as androidx.compose.foundation.lazy.LazyItemScope
                val gridIndex = (value as Number).toInt()
                val actionsMenu = composer as o
                val group = (changed as Number).toInt()
                // If the bits under mask 6 in group are clear, dirty gains 4 when h(gridItemSlot)
                // is true and 2 when it is false, for example group 0 with h false gives 2.
                var dirty = if ((group and 6) == 0) {
                    (if (actionsMenu.h(gridItemSlot)) 4 else 2) or group
                } else {
                    group
                }
                // The bits under mask 0x30 are handled the same way: dirty gains 32 when
                // f(gridIndex) is true and 16 when it is false.
                if ((group and 0x30) == 0) {
                    dirty = dirty or (if (actionsMenu.f(gridIndex)) 32 else 16)
                }
                // The second argument is false only when dirty masked with 0x93 equals 146; for
                // example group 0x80 with h and f both false gives dirty 0x92, which is 146, so
                // the argument is false.
                if (actionsMenu.L(dirty and 1, (dirty and 0x93) != 146)) {
                    // gridIndex must lie inside items, and that element must be a
                    // RecentSearchEntity or the cast throws.
                    val sku = (items as List<*>)[gridIndex] as RecentSearchEntity
                    actionsMenu.U(1713036995)
                    actionsMenu.U(-1884401659)
                    val onClick = primary as (Any?) -> Unit
                    val onClickChanged = actionsMenu.h(onClick)
                    var clickCallback = actionsMenu.I()
                    val empty = K0.k_2.a
                    // A new wrapper is built and stored only when h(onClick) is true or I()
                    // returned the K0.k_2.a value; otherwise the object I() returned is reused.
                    if (onClickChanged || clickCallback === empty) {
                        clickCallback = RecentSearchCallback(0, onClick)
                        actionsMenu.f0(clickCallback)
                    }
                    val innerContent = clickCallback as (Any?) -> Unit
                    actionsMenu.q(false)
                    actionsMenu.U(-1884400417)
                    val onDelete = secondary as (Any?) -> Unit
                    val onDeleteChanged = actionsMenu.h(onDelete)
                    var deleteCallback = actionsMenu.I()
                    // Same reuse rule for the delete wrapper; its kind 1 also casts the item to
                    // RecentSearchEntity.
                    if (onDeleteChanged || deleteCallback === empty) {
                        deleteCallback = RecentSearchCallback(1, onDelete)
                        actionsMenu.f0(deleteCallback)
                    }
                    val deleteContent = deleteCallback as (Any?) -> Unit
                    actionsMenu.q(false)
                    // The click wrapper fills the second parameter and the delete wrapper the
                    // fourth, with null between them.
                    RecentSearchItem(sku, innerContent, null, deleteContent, actionsMenu, 8)
                    actionsMenu.q(false)
                } else {
                    // Reached when the guard call returns false; no row is drawn for this index.
                    actionsMenu.O()
                }
            }
            1 -> {
                val gridItemSlot = scope as androidx.compose.animation.AnimatedContentScope
                var envelope = value as NavBackStackEntry?
                val actionsMenu = composer as o
                // When primary's boolean value is false, the shown entry is swapped for the last
                // equal entry in secondary's list, or null when none matches; when true, value is
                // used unchanged.
                if (!((primary as Z_2<*>).getValue() as Boolean)) {
                    val recentList = (secondary as b1_2<*>).getValue() as List<*>
                    val target = envelope
                    // Last entry in the list equal to the shown one, or null when absent.
                    envelope = recentList.lastOrNull { target == (it as NavBackStackEntry?) } as NavBackStackEntry?
                }
                val resolvedEnvelope = envelope
                // A null entry, from a null value or no match, draws nothing.
                if (resolvedEnvelope != null) {
                    val envelopeContent = i_2.e(-1263531443, D0.c_2(17, resolvedEnvelope, gridItemSlot), actionsMenu)
                    // Here items must be a SaveableStateHolder, unlike the list branches.
                    Z7.o.a(resolvedEnvelope, items as SaveableStateHolder, envelopeContent, actionsMenu, 384)
                }
            }
            // Same dirty computation and guard as kind 0, over the suggestion index.
            2 -> {
                val gridItemSlot = scope as androidx.compose.foundation.lazy.LazyItemScope
                val suggestionIndex = (value as Number).toInt()
                val actionsMenu = composer as o
                val group = (changed as Number).toInt()
                var dirty = if ((group and 6) == 0) {
                    (if (actionsMenu.h(gridItemSlot)) 4 else 2) or group
                } else {
                    group
                }
                if ((group and 0x30) == 0) {
                    dirty = dirty or (if (actionsMenu.f(suggestionIndex)) 32 else 16)
                }
                if (actionsMenu.L(dirty and 1, (dirty and 0x93) != 146)) {
                    // items must hold SearchSuggestion values; primary must be a Palette and
                    // secondary a SuggestionHandler.
                    val searchPrompt = (items as List<*>)[suggestionIndex] as SearchSuggestion
                    actionsMenu.U(1622503948)
                    val handler = secondary as SuggestionHandler
                    SearchSuggestionItem(searchPrompt, primary as Palette, handler, actionsMenu, 8)
                    actionsMenu.q(false)
                } else {
                    actionsMenu.O()
                }
            }
            else -> {
                // Covers every kind except 0, 1 and 2, including negative values.
                val gridItemSlot = scope as androidx.compose.foundation.lazy.LazyItemScope
                val recentIndex = (value as Number).toInt()
                val actionsMenu = composer as o
                val group = (changed as Number).toInt()
                var dirty = if ((group and 6) == 0) {
                    (if (actionsMenu.h(gridItemSlot)) 4 else 2) or group
                } else {
                    group
                }
                if ((group and 0x30) == 0) {
                    dirty = dirty or (if (actionsMenu.f(recentIndex)) 32 else 16)
                }
                if (actionsMenu.L(dirty and 1, (dirty and 0x93) != 146)) {
                    // items must be an ArrayList of strings; an index outside it throws
                    // IndexOutOfBoundsException.
                    val recentSearch = (items as java.util.ArrayList<*>)[recentIndex] as String
                    actionsMenu.U(-563223464)
                    val textStyle: ContentScale = p_2.a
                    // The text's modifier is built from W0.n.b with 200f, then 0.75f, then
                    // Radii.Chip, plus a RecentSearchClick holding primary as an (Int, String)
                    // callback, secondary as SearchState, the index and kind 1.
                    z5_2.c(
                        recentSearch,
                        androidx.compose.foundation.c_2.c(
                            7,
                            y6_2.c(
                                androidx.compose.foundation.layout.a_2.d(
                                    androidx.compose.foundation.layout.c_2.d(
                                        W0.n.b,
                                        200f,
                                    ),
                                    0.75f,
                                ),
                                s0.f_2.a(Radii.Chip),
                            ),
                            null,
                            RecentSearchClick(
                                primary as Function2<Int, String, Unit>,
                                secondary as SearchState,
                                recentIndex,
                                1,
                            ),
                            false,
                        ),
                        null,
                        null,
                        null,
                        textStyle,
                        false,
                        null,
                        null,
                        null,
                        actionsMenu,
                        196608,
                        988,
                    )
                    actionsMenu.q(false)
                } else {
                    actionsMenu.O()
                }
            }
        }
    }
}
