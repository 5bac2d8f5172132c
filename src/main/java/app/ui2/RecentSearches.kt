/*
 * Builds nested uf.s_2 values for a counted range and renders a titled list of recent searches.
 * buildCountedRange normalises its optional bounds, calls buildRangeSegment once per count and
 * wraps each new segment around the previous result with a one-space separator. RecentSearchesList
 * lays out a padded full-width column with a title label and a list filled by ShopLambda2, then
 * stores ShopLambda1 with the same arguments on the composer scope.
 */
package app.ui2

import K0.*

import W0.f
import app.model2.RecentSearchEntity
import app.shop.ShopLambda1
import app.shop.ShopLambda2
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.TextComponents

fun buildCountedRange(
    minNought: Int?,
    maxNought: Int?,
    numberOfBits: Int?,
    setter: uf.a_2,
    name: String,
    includeToSymbol: Boolean,
): uf.s_2 {
    // With includeToSymbol both bounds move up by one here, and buildRangeSegment removes the
    // offset again before building uf.A_2. A null minimum counts as 1 and a null maximum as
    // Int.MAX_VALUE.
    val offset = if (includeToSymbol) 1 else 0

    val min = (minNought ?: 1) + offset
    val max = if (maxNought == null) Int.MAX_VALUE else if (includeToSymbol) maxNought + 1 else maxNought
    val length = numberOfBits ?: 0
    // Counts run only to the smaller of max and numberOfBits. For example min 2, max 4 and length
    // 6 give lastIndex 4, so segments for 3 and 4 wrap the one for 2, and a two-space prefix is
    // added afterwards.
    val lastIndex = minOf(max, length)

    // When no count lies between min and lastIndex, one segment spanning min to max is returned
    // and the padding step below is skipped.
    if (min >= lastIndex) {
        return buildRangeSegment(includeToSymbol, setter, name, min, max)
    }

    val Inner = buildRangeSegment(includeToSymbol, setter, name, min, min)

    var result = Inner
    for (index in min until lastIndex) {
        val current = buildRangeSegment(includeToSymbol, setter, name, index + 1, index + 1)
        result = uf.s_2(emptyList(), listOf(current, uf.q_2.a(listOf(uf.s_2(listOf(uf.t_2(" ")), emptyList()), result))))
    }


    // A length above max adds length minus max spaces in front. A length below max adds a segment
    // from length + 1 to max ahead of the result.
    result = if (length > max) {
        uf.q_2.a(
            listOf(
                uf.s_2(listOf(uf.t_2(" ".repeat(length - max))), emptyList()),
                result
            )
        )
    } else if (length != max) {
        uf.s_2(
            emptyList(),
            listOf(
                buildRangeSegment(includeToSymbol, setter, name, length + 1, max),
                result
            )
        )
    } else result


    return result
}

private fun buildRangeSegment(
    toSymbol: Boolean,
    noughtSymbol: uf.a_2,
    name: String,
    min: Int,
    max: Int
): uf.s_2 {
    val offset = if (toSymbol) 1 else 0

    // Throws IllegalStateException when the maximum, once the offset is removed, is below 1.
    check(max >= 1 + offset)

    val operations = buildList {
        if (toSymbol) {
            add(uf.t_2("-"))
        }
        add(uf.i_2(listOf(uf.A_2(min - offset, max - offset, noughtSymbol, name, toSymbol))))
    }
    return uf.s_2(operations, emptyList())
}

fun RecentSearchesList(
    recentsSearches: List<*>,
    modifier: W0.q_2?,
    onCLickDeleteSearch: (RecentSearchEntity) -> Unit,
    onClickSearch: (RecentSearchEntity) -> Unit,
    composer: K0.o,
    changed: Int,
) {
    composer.W(-860858119)
    val base = W0.n.b
    val columnModifier = androidx.compose.foundation.layout.a_2.n(
        androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.c_2.c(base, 1.0f)),
        Dimens.listHorizontalPadding, Dimens.listVerticalPadding
    ).f(base)
    val columnPolicy = k0.y_2.a(k0.n.c, W0.d_2.m, composer, 0)
    val keyHash = composer.P
    val locals = composer.n()
    val materializedModifier = W0.a_2.d(composer, columnModifier)
    val constructor = u1.k_2.b
    composer.Y()
    if (composer.O) {
        composer.m(constructor)
    } else {
        composer.i0()
    }
    K0.b_2.z(composer, columnPolicy, u1.k_2.f)
    K0.b_2.z(composer, locals, u1.k_2.e)
    val setKeyHash = u1.k_2.g
    // The key-hash setter runs only when composer.O is set or composer.I() differs from the hash
    // read earlier.
    if (composer.O || composer.I() != keyHash) {
        N6.O0_2.x(keyHash, composer, keyHash, setKeyHash)
    }
    K0.b_2.z(composer, materializedModifier, u1.k_2.d)
    val title = Y7.W_2.e(2131887064, composer)
    TextComponents.label(
        0, 0, 0, 0, 0, 508, null, composer,
        CompleteColor(ColorToken.recentSearchesTitle, ColorToken.recentSearchesTitleAlt), null, title, null
    )
    Z7.w3_2.b(
        androidx.compose.foundation.layout.c_2.f(base, 0.0f, 1000f, 1), null, null, false, null, null, null,
        false, null, ShopLambda2(recentsSearches, onCLickDeleteSearch, onClickSearch, 1), composer, 6, 510
    )
    composer.q(true)
    // Recompose with the same arguments.
    val scope = composer.s()
    if (scope != null) {
        scope.d = ShopLambda1(recentsSearches, base, onCLickDeleteSearch, onClickSearch, changed, 4)
    }
}
