// Stands for javax.inject.Provider (a lazily resolved dependency).
package inject

typealias LazyProvider = javax.inject.Provider<Any>
