/*
 * Lays out a size guide as a column of text blocks separated by fixed spacers. The title and
 * closing text share one style and one light/dark color pair. Each info row takes a title, a body
 * and a drawable loaded through Vf.b_2.c. spacingLarge separates the title, the rows and the
 * footer, while spacingMedium separates the rows from each other. When the flags masked with 0x51
 * equal 16 and composer.y() is true, nothing is emitted and composer.O() is called instead.
 */
package app.ui.screens2

import K0.*

/**
 * Title, three info rows with their icons and a closing text.
 */
object SizeGuideContent : We.l_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Cast only to check the type; the scope value is not used afterwards.
        p1 as k0.A_2
        val composer = p2 as K0.o
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.O()
        } else {
            val title = Y7.W_2.e(2131886799, composer)
            val textColor = app.theme.ColorToken.textPrimary
            val textColorDark = app.theme.ColorToken.textPrimaryDark
            // Style arguments are identical for the title and the footer, so changing one here
            // leaves the two looking different.
            design.AppTexts.styledText(
                3, 0, 0, 0, 0, 500, null, composer,
                app.theme.CompleteColor(textColor, textColorDark), null, title, null
            )
            val modifier = W0.n.b
            val sectionSpacing = app.theme.Dimens.spacingLarge
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
            // In each row the title resource id is one higher than the body id passed after it.
            components.InfoItems.infoItem(
                Y7.W_2.e(2131886801, composer),
                Y7.W_2.e(2131886800, composer),
                Vf.b_2.c(2131231063, 0, composer),
                null,
                composer,
                512
            )
            val itemSpacing = app.theme.Dimens.spacingMedium
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing))
            components.InfoItems.infoItem(
                Y7.W_2.e(2131886803, composer),
                Y7.W_2.e(2131886802, composer),
                Vf.b_2.c(2131231054, 0, composer),
                null,
                composer,
                512
            )
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing))
            components.InfoItems.infoItem(
                Y7.W_2.e(2131886805, composer),
                Y7.W_2.e(2131886804, composer),
                Vf.b_2.c(2131231019, 0, composer),
                null,
                composer,
                512
            )
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
            val footer = Y7.W_2.e(2131886798, composer)
            design.AppTexts.styledText(
                3, 0, 0, 0, 0, 500, null, composer,
                app.theme.CompleteColor(textColor, textColorDark), null, footer, null
            )
            // A final large spacer follows the footer, so the column always ends with empty space.
            k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
        }
        return Unit
    }
}
