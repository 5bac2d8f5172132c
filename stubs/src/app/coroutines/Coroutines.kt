// Stands for kotlinx.coroutines.BuildersKt (launch$default), already stood for by async.ConfigFactory.
package app.coroutines

typealias Coroutines = async.ConfigFactory
