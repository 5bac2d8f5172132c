// Stands for kotlin.collections.Map as the merged holder receives it (host name -> value).
package collections

typealias O = Map<String, Any?>
