package shop

/** A product page action that opens a sheet (eco contributions, size guide) with the value it is given. */
typealias SheetNavigation = (Any?) -> Unit
