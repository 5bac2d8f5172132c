package app.picker

/** The index of a pager page, read from the first value of a restored list (Function1Adapter kind 1). */
data class PageIndex(val index: Int)
