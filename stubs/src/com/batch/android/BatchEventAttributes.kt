// Stand-in for com.batch.android.BatchEventAttributes (Batch SDK, not served): keeps the attributes put on it.
package com.batch.android

import java.net.URI

class BatchEventAttributes {
    val values: MutableMap<String, Any?> = linkedMapOf()
    fun put(key: String, value: String): BatchEventAttributes = apply { values[key] = value }
    fun put(key: String, value: Float): BatchEventAttributes = apply { values[key] = value }
    fun put(key: String, value: Int): BatchEventAttributes = apply { values[key] = value }
    fun put(key: String, value: Boolean): BatchEventAttributes = apply { values[key] = value }
    fun put(key: String, value: URI): BatchEventAttributes = apply { values[key] = value }
}
