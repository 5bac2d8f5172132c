/*
 * Renders a category card with one column node holding an image loaded from the category's
 * imageUrl, a spacer and the category title, then closes with composer.end(true) and
 * endRestartGroup. The rest of the file is standalone numeric helpers: a cube root approximation,
 * a text width constraint adjuster, and linear interpolation for floats and ints.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.actions.CategoryClickAction
import app.cards.CardRestartBlock
import app.cards.CategoryClickListener
import app.common.ComposeShared
import app.layout.ColumnLayout
import app.layout.LayoutArrangement
import app.layout.Spacers
import app.math.MathUtils
import app.measure.ContentScales
import app.model2.TaxonomyNode
import runtime.currentCompositionLocalMap
import runtime.end
import app.modifier.ComposedModifiers
import app.modifier.ModifierCompanion
import app.modifier.UiAlignment
import app.node.UiNodeSetters
import app.ranges.Ranges
import app.runtime.NodeUpdates
import androidx.compose.runtime.Composer
import app.shape.CornerShapes
import app.text.TextViews
import app.textlayout.TextOverflowMode
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.ColorPair
import app.unit.PackedConstraints

public fun CategoryCard(
    category: TaxonomyNode,
    onClick: CategoryClickListener,
    composer: Composer,
    changed: Int,
) {
    // This uses the same restart-group protocol as ActionCard, but here the group is closed by an
    // explicit composer.end(true) followed by endRestartGroup.
    composer.startRestartGroup(724850940)
    val modifierCompanion = ModifierCompanion.INSTANCE
    val cardModifier = androidx.compose.foundation.c_2.c(
        7,
        androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.n(modifierCompanion, 96),
            172
        ),
        null,
        CategoryClickAction(category, onClick, 2),
        false,
    )

    // Column node
    val columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutArrangement.Top, UiAlignment.Start, composer, 0)
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap()
    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
    val nodeFactory = UiNodeSetters.nodeFactory
    composer.startReusableNode()
    // The column node is created on first insertion and reused afterwards; the setters below apply
    // to whichever node is current.
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    NodeUpdates.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
    NodeUpdates.set(composer, columnLocals, UiNodeSetters.setCompositionLocals)
    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
    // As in ActionCard, the key hash is written only on insertion or when it has changed.
    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        ComposeShared.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
    }
    NodeUpdates.set(composer, columnModifier, UiNodeSetters.setModifier)

    val imageUrl = category.imageUrl
    val contentScale = ContentScales.Crop
    // The image path comes straight from category.imageUrl, uses the Crop scale, and is clipped to
    // rounded corners of 8 after the sizing modifiers.
    ImageViews.imageFromPath(
        imageUrl,
        ModifierClips.clip(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    0.75f
                ),
                128
            ),
            CornerShapes.rounded(8)
        ),
        null, null, null, contentScale, false, null, null, null, composer, 221184, 972
    )
    // The spacer sits between the image and the title, and its modifier is built from
    // AppDimens.cardSpacing.
    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, AppDimens.cardSpacing))
    val titleModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
    TextViews.bodyText(
        0, 0, 0, 0, 384, 504, null, composer,
        ColorPair(AppColors.categoryCardTextLight, AppColors.categoryCardTextDark),
        titleModifier, category.title, null
    )
    composer.end(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // This passes 2 where ActionCard passes 1, matching the CategoryClickAction built above,
        // and captures the arguments so the card can be re-run.
        scope.block = CardRestartBlock(category, onClick, changed, 2)
    }
}

// Cube root from a bit-level initial guess refined by two Newton iterations.
public fun Float.fastCbrt(): Float {
    // The raw bits are widened to a Long, masked to 33 bits and divided by three, then a fixed
    // offset is added to give a rough first guess.
    val guess = Float.fromBits(((this.toRawBits().toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852)
    // Each of these two lines is one Newton step for y³ = x, namely y − (y − x/y²)/3; for x = 8
    // and a guess of 2.1, one step gives about 2.005.
    val refined = guess - (guess - this / (guess * guess)) * 0.33333334f
    return refined - (refined - this / (refined * refined)) * 0.33333334f
}

public fun adjustConstraints(
    constraints: Long,
    softWrap: Boolean,
    overflow: Int,
    maxIntrinsicWidth: Float,
): Long {
    // The width is limited to the incoming max width only when softWrap is set or overflow matches
    // mode 2, 4 or 5, and the constraints have a bounded width; otherwise the limit is
    // Int.MAX_VALUE.
    val widthConstraint: Int = if ((softWrap ||
            TextOverflowMode.matches(overflow, 2) ||
            TextOverflowMode.matches(overflow, 4) ||
            TextOverflowMode.matches(overflow, 5)) &&
        PackedConstraints.hasBoundedWidth(constraints)) {
        PackedConstraints.maxWidth(constraints)
    } else {
        Int.MAX_VALUE
    }
    // When min width already equals the limit, the limit is used as is; otherwise the ceiled
    // intrinsic width is clamped into [minWidth, limit], so min 0, limit 300 and intrinsic 120.4
    // give 121.
    val width = if (PackedConstraints.minWidth(constraints) != widthConstraint) {
        Ranges.coerceIn(
            MathUtils.ceilToInt(maxIntrinsicWidth),
            PackedConstraints.minWidth(constraints),
            widthConstraint
        )
    } else {
        widthConstraint
    }

    // The incoming min height is not carried over: only 0, the chosen width, 0 and the incoming
    // max height are passed.
    return ConstraintsFactory.createConstraints(0, width, 0, PackedConstraints.maxHeight(constraints))
}

/**
 * Fraction 0 gives start and 1 gives stop; start 10, stop 20 and fraction 0.25 give 12.5. The
 * fraction is not clamped, so values outside 0..1 extrapolate.
 */
public fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
    fraction * stop + (1 - fraction) * start

/**
 * Unlike lerpFloat, the fraction comes first here. Math.round rounds half up, so 10 to 20 at 0.25
 * gives 10 + round(2.5) = 13, and 20 to 10 at 0.25 gives 20 + round(-2.5) = 18.
 */
public fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()
