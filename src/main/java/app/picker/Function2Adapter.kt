/*
 * Wraps five composable calls in one two-argument function object. The values for the call are
 * stored at construction, and kind picks the composable. invoke treats its first argument as the
 * Composer and ignores the second. The three secondary constructors fix kind at 0, 1 or 4 and put
 * their arguments into the shared fields. Kinds 2 and 3 can be built only through the primary
 * constructor.
 */
package app.picker

import app.filters.ClickOnFilterLambda
import app.model2.ProductSort
import ui.sort.SortMenus.showSortItems as SortMenu
import app.ui.screens.ListSection
import app.ui.screens.SessionMessage
import app.ui2.CategoryView
import app.ui2.FilterButton
import androidx.compose.runtime.Composer
import node.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * The field names do not match their roles. target, label and callback hold whatever each kind's
 * composable takes in that position, and index and flags swap meaning in kinds 2 and 3.
 */
class Function2Adapter(
    val target: Any?,
    val label: Any?,
    val callback: Any?,
    val index: Int,
    val flags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(
        index: Int, label: Modifier, target: String, callback: S0.c_2, flags: Int,
    ) : this(
        target,
        label,
        callback,
        index,
        flags,
        0
    )

    constructor(
        target: String, index: Int, callback: ClickOnFilterLambda, label: Modifier, flags: Int,
    ) : this(
        target,
        label,
        callback,
        index,
        flags,
        1
    )

    /**
     * The List goes into label and the ProductSort into target, matching the casts in the last
     * branch.
     */
    constructor(
        label: List<*>, target: ProductSort, index: Int, callback: Function1<*, *>, flags: Int,
    ) : this(
        target,
        label,
        callback,
        index,
        flags,
        4
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // flags or 1 sets the lowest bit; for example, 6 becomes 7 and 7 stays 7.
            CategoryView(
                index,
                label as Modifier,
                target as String,
                callback as S0.c_2,
                p1 as Composer,
                updateChangedFlags(flags or 1)
            )
            Unit
        }
        1 -> {
            FilterButton(
                target as String,
                index,
                callback as ClickOnFilterLambda,
                label as Modifier,
                p1 as Composer,
                updateChangedFlags(flags or 1)
            )
            Unit
        }
        // Here index, not flags, gets the or 1 and the changed-flags call, while flags is passed
        // unchanged as the last argument. The same holds for kind 3.
        2 -> {
            SessionMessage(
                target as String,
                label as String?,
                callback as (() -> Unit)?,
                p1 as Composer,
                updateChangedFlags(index or 1),
                flags
            )
            Unit
        }
        3 -> {
            ListSection(
                target as List<*>?,
                label as Modifier?,
                callback as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical?,
                p1 as Composer,
                updateChangedFlags(index or 1),
                flags
            )
            Unit
        }
        else -> {
            SortMenu(
                label as List<*>,
                target as ProductSort,
                index,
                callback as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(flags or 1)
            )
            Unit
        }
    }
}
