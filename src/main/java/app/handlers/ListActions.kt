package app.handlers

/** What a list row does when tapped: [onItemClick] gets the tapped item. */
class ListActions(@JvmField val onItemClick: (Any?) -> Unit)
