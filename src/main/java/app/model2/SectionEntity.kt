package app.model2

/** A home section: its title and the items it shows. */
data class SectionEntity(val id: String, val title: String?, val items: List<Any?>)
