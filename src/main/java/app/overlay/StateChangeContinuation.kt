package app.overlay

import clientmode.CaptureState

/** The continuation of [OverlayLayoutManager.onStateChanged]: keeps the manager and state across its suspension. */
class StateChangeContinuation(
    val owner: OverlayLayoutManager,
    completion: Le.a_2?,
) : Ne.c_2(completion) {
    var result: Any? = null
    var label = 0
    lateinit var manager: OverlayLayoutManager
    lateinit var state: CaptureState

    override fun g(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onStateChanged(state, this)
    }
}
