package app.lambdas

/** The wish list's product overlay asks through it whether its product is in the list: the same lambda as the grid's card action. */
typealias ProductResultLambda = app.action.ProductActionLambda
