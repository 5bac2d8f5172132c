package app.model2

/** A product as the lists key it (SwitchLambda kind 9 reads its id): the light product of the lists. */
typealias Product = ProductLight
