package app.handlers

/** The app bar's wish-list action: BranchAction0's kind 4 (the callback with the product and PRODUCT_DETAIL_PAGE). */
typealias ProductFunctionLambda = screens.BranchAction0
