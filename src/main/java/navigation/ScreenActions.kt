package navigation

/** The actions a screen's top bar can trigger. */
fun interface ScreenActions {
    fun retry()
}
