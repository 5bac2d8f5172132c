// Stands for kotlin.Lazy.
package outcomes

typealias LazyValue<T> = Lazy<T>
