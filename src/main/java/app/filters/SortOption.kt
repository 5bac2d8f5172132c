package app.filters

/** A sort's label as the filter tracking (FacetFilterSync) looks it up by the applied sort's name. */
typealias SortOption = app.sort.SortLabel
