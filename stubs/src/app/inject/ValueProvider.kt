// Stands for a component provider (javax.inject.Provider: get()).
package app.inject

typealias ValueProvider = javax.inject.Provider<Any?>
