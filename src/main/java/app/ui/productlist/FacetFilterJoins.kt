package app.ui.productlist

import app.shopping.TrackingViewModel
import app.sort.SortLabel

/** The label of an applied SORT filter's value (SortLabel.fromCode), as FacetFilterSync names the lookup. */
internal fun SortLabel.Companion.findByName(name: String): SortLabel = SortLabel.fromCode(name)

/** The tracking view model's application context, as FacetFilterSync names it. */
internal val TrackingViewModel.appContext get() = context
