// Stands for androidx.collection.ArrayMap.
package collection

typealias ArrayBackedMap<K, V> = androidx.collection.ArrayMap<K, V>
