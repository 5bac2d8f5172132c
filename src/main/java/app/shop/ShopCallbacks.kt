package app.shop

import app.model2.ProductLight

/** The product-list click callback (CallbackDispatchLambda 0). */
typealias ProductClickHandler = (ProductLight) -> Unit

/** A search-bar callback taking the text: auto-complete pick or search (CallbackDispatchLambda 1, 2). */
typealias SearchQueryHandler = (String) -> Unit

/** A tap on a recent search, given its text (CallbackDispatchLambda 6). */
typealias RecentSearchClickHandler = (String) -> Unit
