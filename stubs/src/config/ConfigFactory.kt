// Stands for kotlinx.coroutines.BuildersKt (launch$default) under the name actions/CallbackRunner gives it:
// the same holder as async.ConfigFactory.
package config

typealias ConfigFactory = async.ConfigFactory
