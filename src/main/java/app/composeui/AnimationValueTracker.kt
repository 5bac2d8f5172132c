package app.composeui

/** Receives the running value of an animation. */
class AnimationValueTracker(val animator: AnimatedValue = AnimatedValue())

/** The latest value of an animation. */
class AnimatedValue {
    var value: Float = 0f
        private set

    fun setValue(newValue: Float) {
        value = newValue
    }
}
