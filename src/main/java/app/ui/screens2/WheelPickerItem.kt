package app.ui.screens2

/**
 * Draws one wheel-picker row as a styled label. itemLabel(index) supplies the text, and the fixed
 * selected flag chooses the highlight or muted light/dark color pair. The state in p1 and the
 * flags in p4 are read only for their casts. selectedIndex is passed unchanged as the first
 * argument of styledLabel. spacingSmall is applied twice to the full-width modifier, once through
 * a_2.o and once as the fourth value of a_2.q.
 */
class WheelPickerItem(
    val itemLabel: (Int) -> String,
    val selected: Boolean,
    val selectedIndex: Int
) : We.m_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as app.picker.WheelPickerState
        val index = (p2 as Number).toInt()
        val composer = p3 as K0.o
        (p4 as Number).toInt()
        val text = itemLabel(index)
        val fillWidth = androidx.compose.foundation.layout.c_2.c(W0.n.b, 1.0f)
        val padding = app.theme.Dimens.spacingSmall
        val modifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.a_2.o(fillWidth, padding, 0.0f, 2),
            0.0f, 0.0f, 0.0f, padding, 7
        )
        val color = if (!selected) {
            app.theme.CompleteColor(app.theme.ColorToken.textMuted, app.theme.ColorToken.textMutedDark)
        } else {
            app.theme.CompleteColor(app.theme.ColorToken.textHighlight, app.theme.ColorToken.textHighlightDark)
        }
        label.LabelTexts.styledLabel(selectedIndex, 0, 0, 16, composer, color, modifier, text)
        return Unit
    }
}
