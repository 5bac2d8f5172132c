// Stands for kotlin.collections.builders.ListBuilder (the list that buildList fills; internal to the stdlib, so named
// with the suppression the other internal aliases use).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Je

typealias d_2 = kotlin.collections.builders.ListBuilder<Any?>
