// Stand-in: the animation scope gesture.ScrollAnimation runs in (state = the animated scroll value) and that value
// (currentValue, packed); animateTo moves it to the target (R8 made it static; the mask argument is unused).
package gesture

class AnimationScope(@JvmField val state: AnimatedScroll)

class AnimatedScroll(@JvmField var currentValue: Long) {
    companion object {
        @JvmStatic
        fun animateTo(state: AnimatedScroll, from: Long, to: Long, mask: Int) {
            state.currentValue = to
        }
    }
}
