package app.selection

/** The store list's selection: the chosen store's id, null when none is chosen. */
class SelectionState(@JvmField val selectedId: String?)
