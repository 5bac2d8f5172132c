/*
 * Recompose callback that calls SizeSelectorScreen.FlowRow again with its stored modifier,
 * spacings and content. It passes the stored changed flags with bit 1 set, through K0.b_2.E.
 */
package app.screens2

class SpacedContentWrapper(
    val modifier: W0.q_2,
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
    val content: S0.c_2,
    val changedFlags: Int
) : (K0.o?, Int) -> Unit {
    override fun invoke(composer: K0.o?, i: Int) {
        SizeSelectorScreen.FlowRow(
            modifier,
            horizontalSpacing,
            verticalSpacing,
            content,
            composer,
            K0.b_2.E(changedFlags or 1)
        )
    }
}
