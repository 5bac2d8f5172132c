package app.filters

/** An applied filter as the filter tracking (FacetFilterSync) names it. */
typealias FacetFilter = AppliedFilter
