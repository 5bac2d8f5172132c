// Stands for kotlin.Function, the common type of the callbacks components/TextItemContent keeps (a ShopLambda2
// or an ActionRunner, told apart by its kind).
package state

typealias ScrollState = kotlin.Function<*>
