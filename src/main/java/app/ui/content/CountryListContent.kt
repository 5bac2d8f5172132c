/*
 * Supplies the per-item body of lazy lists, chosen by kind: 0 draws a CountryEntity row, 1 a
 * CityAutocompleteEntity suggestion, and any other value a ColorVariant image tile. items is
 * indexed by the list index, and selection holds a different type per kind (EnvironmentEntity,
 * ThemeMode or the selected variant id). onItemClick is wrapped in a click action specific to each
 * kind. children is read for its last index, and kind 2 also hands it to ColorSelectAction. Every
 * branch first builds flags from changed, the item scope and the index, and emits content only
 * when composer.L accepts them.
 */
package app.ui.content

import K0.*

import D0.Q2_2
import K0.o
import N6.O0_2
import W0.n
import W0.q_2
import W0.f
import Y7.N7_2
import Y7.y6_2
import app.countrypicker.CountryPickerUi
import app.model2.CityAutocompleteEntity
import app.model2.ColorVariant
import app.model2.CountryEntity
import app.model.EnvironmentEntity
import app.ui.address.SuggestionClickAction
import app.ui.components.RemoteImageKt
import app.ui.components.SuggestionItemKt
import app.ui.components.ThemeColorsKt
import app.ui.country.CountryClickAction
import app.ui.product.ColorSelectAction
import app.ui.theme.AppColors
import app.theme.Dimens
import app.ui.theme.Shapes
import app.ui.theme.ThemeMode
import app.ui.theme.ThemedColor
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.ContentScale
import s1.p_2

/**
 * Item content of the lazy lists; [kind] 0 renders countries, 1 city suggestions, 2 color variants.
 */
class CountryListContent(
    @JvmField val items: List<*>,
    @JvmField val selection: Any?,
    @JvmField val children: List<*>,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val kind: Int
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, o, Int, Unit> {

    /**
     * Country-list shortcut: the environment becomes selection and kind is fixed to 0. Note that
     * children and onItemClick arrive here in the opposite order to the primary constructor.
     */
    constructor(
        items: List<*>,
        environment: EnvironmentEntity,
        onItemClick: Function1<*, *>,
        children: List<*>
    ) : this(items, environment, children, onItemClick, 0)

    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: o, changed: Int) {
        when (kind) {
            0 -> {
                // When changed has no bits under mask 6, composer.h(itemScope) adds 4 if true or 2
                // otherwise. Likewise, when mask 0x30 is empty, composer.f(index) adds 32 or 16.
                // These flags feed the composer.L test below.
                var flags = if ((changed and 6) == 0) (if (composer.h(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.f(index)) 32 else 16)
                }
                // When composer.L returns false, the branch only calls composer.O() and draws
                // nothing for this index.
                if (composer.L(flags and 1, (flags and 0x93) != 146)) {
                    // index must lie within items, and any element type other than CountryEntity
                    // throws ClassCastException.
                    val country = items[index] as CountryEntity
                    composer.U(-400910594)
                    val modifier = androidx.compose.foundation.layout.a_2.o(n.b, Dimens.horizontalPadding, 0.0f, 2)
                    // Only position 0 is flagged as first; for example, indices 0, 1, 2 give true,
                    // false, false.
                    val isFirst = index == 0
                    composer.U(956905757)
                    val onClick = this.onItemClick
                    val clickChanged = composer.h(onClick)
                    var action = composer.I()
                    // A new CountryClickAction is built and handed to composer.f0 only when
                    // composer.h(onClick) is true or composer.I() returns K0.k_2.a. Otherwise the
                    // object from composer.I() is reused.
                    if (clickChanged || action === K0.k_2.a) {
                        action = CountryClickAction(2, onClick)
                        composer.f0(action)
                    }
                    val clickAction = action as Function1<*, *>
                    composer.q(false)
                    // selection must be an EnvironmentEntity or null here, otherwise the cast
                    // throws.
                    CountryPickerUi.CountryRow(modifier, country, isFirst, selection as EnvironmentEntity?, clickAction, composer, 4160)
                    composer.U(956908955)
                    // Divider between items, not after the last one
                    if (index < children.lastIndex) {
                        // The check reads children, not items. With three children, lastIndex is
                        // 2, so indices 0 and 1 get this call and index 2 does not. An empty
                        // children list gives lastIndex -1, so no index gets the call.
                        Q2_2.g(
                            null,
                            1.0f,
                            ThemeColorsKt.resolveColor(ThemedColor(AppColors.dividerLight, AppColors.dividerDark, ThemeMode.DARK)),
                            composer,
                            48,
                            1
                        )
                    }
                    composer.q(false)
                    // With this call, the branch has one q(false) for each of its three U calls.
                    composer.q(false)
                } else {
                    composer.O()
                }
            }
            1 -> {
                var flags = if ((changed and 6) == 0) (if (composer.h(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.f(index)) 32 else 16)
                }
                if (composer.L(flags and 1, (flags and 0x93) != 146)) {
                    val suggestion = items[index] as CityAutocompleteEntity
                    composer.U(-1700195524)
                    val companion = n.b
                    // measurePolicy, keyHash, localMap and materialized are all read before
                    // composer.Y(). After the node step they are paired with the u1.k_2 fields f,
                    // e, g and d.
                    val measurePolicy = k0.y_2.a(k0.n.c, W0.d_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = W0.a_2.d(composer, companion)
                    val factory = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                    K0.b_2.z(composer, localMap, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    // The keyHash call runs only when composer.O is true or composer.I() differs
                    // from keyHash.
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    // Unlike the cached country action, a new SuggestionClickAction capturing
                    // onItemClick and this suggestion is built on every run.
                    val clickAction = SuggestionClickAction(4, this.onItemClick, suggestion)
                    // selection must be a ThemeMode or null; the same value feeds SuggestionItem
                    // and the divider colour.
                    val mode = selection as ThemeMode?
                    SuggestionItemKt.SuggestionItem(suggestion, null, mode, null, clickAction, composer, 8, 10)
                    composer.U(-194199574)
                    // Divider between items, not after the last one
                    if (index != children.lastIndex) {
                        // A null mode falls back to ThemeMode.AUTO for the colour, whereas the
                        // country branch always passes ThemeMode.DARK.
                        Q2_2.g(
                            null,
                            0.0f,
                            ThemeColorsKt.resolveColor(ThemedColor(AppColors.dividerLight, AppColors.dividerDark, mode ?: ThemeMode.AUTO)),
                            composer,
                            48,
                            1
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                    // In count, the q(true) matches the composer.Y() call, and the two q(false)
                    // calls match the branch's two U calls.
                    composer.q(false)
                } else {
                    composer.O()
                }
            }
            else -> {
                var flags = if ((changed and 6) == 0) (if (composer.h(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.f(index)) 32 else 16)
                }
                if (composer.L(flags and 1, (flags and 0x93) != 146)) {
                    val variant = items[index] as ColorVariant
                    composer.U(-182015574)
                    // selection must be a String or null; a variant is selected when its id equals
                    // it.
                    val selected = variant.id == selection as String?
                    val companion = n.b
                    // Outer padding only before the first and after the last item
                    val padded = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.q(companion, null, 3),
                        if (index == 0) Dimens.listEdgePadding else 0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    // This local shadows the field with the same list. Its lastIndex decides the
                    // trailing padding, so in a one-element list index 0 is both first and last
                    // and gets listEdgePadding on both sides.
                    val children = this.children
                    // ColorSelectAction captures onItemClick, children and this index. The
                    // clickable call wraps the already padded modifier.
                    val clickable = androidx.compose.foundation.c_2.c(
                        7,
                        androidx.compose.foundation.layout.a_2.q(
                            padded,
                            0.0f,
                            0.0f,
                            if (index == children.lastIndex) Dimens.listEdgePadding else 0f,
                            0.0f,
                            11
                        ),
                        null,
                        ColorSelectAction(this.onItemClick, children, index, 0),
                        false
                    )
                    val cornerRadius = Shapes.cornerRadius
                    // The clip and the selection border both take shapes built by s0.f_2.a from
                    // the same cornerRadius.
                    val clipped = y6_2.c(clickable, s0.f_2.a(cornerRadius))
                    composer.U(-837140884)
                    // Only a selected variant gets the N7_2.a modifier with width 2.0f; an
                    // unselected tile chains the bare companion instead.
                    val border: q_2 = if (selected) {
                        N7_2.a(
                            companion,
                            2.0f,
                            ThemeColorsKt.resolveColor(ThemedColor(AppColors.selectionBorderLight, AppColors.selectionBorderDark)),
                            s0.f_2.a(cornerRadius)
                        )
                    } else {
                        companion
                    }
                    composer.q(false)
                    val boxModifier = clipped.f(border)
                    val measurePolicy = k0.s_2.d(W0.d_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = W0.a_2.d(composer, boxModifier)
                    val factory = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                    K0.b_2.z(composer, localMap, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    // imageModifier starts from companion, not from boxModifier, and passes 75.0f,
                    // 0.75f, W0.d_2.e and 1.0f through the layout helpers.
                    val imageModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.c_2.d(companion, 75.0f),
                                0.75f
                            ),
                            W0.d_2.e
                        ),
                        1.0f
                    )
                    val imageLoader = RemoteImageKt.rememberImageLoader(composer)
                    val contentScale: ContentScale = p_2.b
                    RemoteImageKt.RemoteImage(
                        variant.imageUrl,
                        imageModifier,
                        imageLoader,
                        null,
                        null,
                        contentScale,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        221696,
                        968
                    )
                    composer.q(true)
                    // In count, the q(true) matches composer.Y(), and this q(false) together with
                    // the earlier one matches the branch's two U calls.
                    composer.q(false)
                } else {
                    composer.O()
                }
            }
        }
    }
}
