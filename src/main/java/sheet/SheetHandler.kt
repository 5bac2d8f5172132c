package sheet

/** What a bottom sheet's entries report to: the entry chosen. */
fun interface SheetHandler {
    fun onSelect(entry: Any?)
}
