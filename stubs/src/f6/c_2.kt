// Stands for Datadog's BackPressuredBlockingQueue (Kotlin-internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package f6

typealias c_2 = com.datadog.android.core.internal.thread.BackPressuredBlockingQueue<*>
