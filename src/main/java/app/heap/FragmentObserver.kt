package app.heap

/** Told when one activity starts while another is still started, before the old one stops. */
interface FragmentObserver {
    fun onActivityTransitionStarted() {}
}
