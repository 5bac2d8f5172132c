// Stands for kotlin.Lazy (of any value).
package outcomes

typealias LazyValue = Lazy<Any?>
