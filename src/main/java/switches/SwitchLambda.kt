package switches

/**
 * The horizontal slide offsets of the review survey's step transition (StepTransitionSpec): kind 28
 * slides the old step out to the left and kind 29 slides the new step in from the left, so both
 * give the negative full width.
 */
class SwitchLambda(val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = -fullWidth
}
