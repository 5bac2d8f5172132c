package app.util

/** The last page a pager showed, kept when the pager leaves the composition (SwitchingAction 13). */
object PagerMemory {
    @JvmField var lastPage: Int = 0
}
