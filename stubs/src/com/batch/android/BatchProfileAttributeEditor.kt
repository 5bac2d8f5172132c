// Stand-in for com.batch.android.BatchProfileAttributeEditor (Batch SDK, not served): keeps the edits; save() does nothing.
package com.batch.android

class BatchProfileAttributeEditor {
    val values: MutableMap<String, Any?> = linkedMapOf()
    fun setAttribute(key: String, value: String): BatchProfileAttributeEditor? = apply { values[key] = value }
    fun setAttribute(key: String, value: Boolean): BatchProfileAttributeEditor? = apply { values[key] = value }
    fun setAttribute(key: String, value: java.util.Date): BatchProfileAttributeEditor? = apply { values[key] = value }
    fun removeAttribute(key: String): BatchProfileAttributeEditor = apply { values.remove(key) }
    fun save() {}
}
