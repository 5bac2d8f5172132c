// Stands for androidx.collection.SimpleArrayMap.
package collection

typealias CompactArrayMap<K, V> = androidx.collection.SimpleArrayMap<K, V>
