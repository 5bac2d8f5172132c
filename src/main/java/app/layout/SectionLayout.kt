package app.layout

/** How a section lays out its items. */
enum class SectionLayout { LIST, GRID, CAROUSEL }
