/*
 * Captures the arguments of one product-item or button-tile call and replays them when invoked
 * with a composer. Each constructor fixes id and stores its arguments in shared fields whose
 * meaning depends on that id. invoke casts the fields back and calls ProductItem.show or
 * ButtonTile.show with adjusted change flags.
 */
package app.ui.components

import app.model2.ProductLight
import app.theme.ThemeColor
import chips.ButtonTile
import androidx.compose.ui.graphics.painter.Painter
import product.ProductUiState
import runtime.ComposeUtils
import runtime.Composer
import androidx.compose.ui.Modifier
import widgets.ProductItem

/**
 * Restart lambdas that recompose a product item (variant 0) or a button tile (variant 1)
 * with updated change flags.
 */
class ProductSectionContent : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the product constructor and 1 by the tile constructor. invoke treats every id
     * other than 0 as the tile.
     */
    @JvmField val id: Int
    /**
     * subject, secondary, extra, styling and handler change meaning by variant. They hold, in
     * order, the product or the title, the secondary click or the painter, the state or the
     * description, the action callback or the colours, and the toggle callback or the content.
     */
    @JvmField val subject: Any?
    @JvmField val secondary: Any?
    @JvmField val extra: Any?
    @JvmField val modifier: Modifier?
    @JvmField val styling: Any?
    @JvmField val handler: Function<*>?
    @JvmField val onClick: Function0<*>?
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * Tile variant. Its onClick parameter is non-null, and invoke relies on that with !!.
     */
    constructor(
        title: String,
        painter: Painter,
        description: String?,
        modifier: Modifier?,
        colors: ThemeColor?,
        content: Function3<*, *, *, *>?,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int
    ) {
        id = 1
        this.subject = title
        secondary = painter
        this.extra = description
        this.modifier = modifier
        this.styling = colors
        this.handler = content
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Product variant; every argument after product may be null.
     */
    constructor(
        product: ProductLight,
        modifier: Modifier?,
        onClick: Function0<*>?,
        state: ProductUiState?,
        onSecondaryClick: Function0<*>?,
        onAction: Function1<*, *>?,
        onToggle: Function1<*, *>?,
        changed: Int,
        defaults: Int
    ) {
        id = 0
        this.subject = product
        this.modifier = modifier
        this.onClick = onClick
        this.extra = state
        secondary = onSecondaryClick
        this.styling = onAction
        this.handler = onToggle
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * p1 must be the composer; p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                val product = subject as ProductLight
                // Bit 1 is set in the stored flags before ComposeUtils.updateChangedFlags adjusts
                // them. The defaults are passed through unchanged.
                val flags = ComposeUtils.updateChangedFlags(changed or 1)
                val modifier = this.modifier
                val state = extra as ProductUiState?
                val onToggle = handler as Function1<*, *>?
                val defaults = this.defaults
                ProductItem.show(
                    product,
                    modifier,
                    onClick,
                    state,
                    secondary as Function0<*>?,
                    styling as Function1<*, *>?,
                    onToggle,
                    composer,
                    flags,
                    defaults
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val title = subject as String
                val painter = secondary as Painter
                // Cannot fail for objects built by the tile constructor, because its onClick
                // parameter is non-null.
                val onClick = this.onClick!!
                val flags = ComposeUtils.updateChangedFlags(changed or 1)
                val content = handler as Function3<*, *, *, *>?
                val defaults = this.defaults
                ButtonTile.show(
                    title,
                    painter,
                    extra as String?,
                    modifier,
                    styling as ThemeColor?,
                    content,
                    onClick,
                    composer,
                    flags,
                    defaults
                )
                return Unit
            }
        }
    }
}
