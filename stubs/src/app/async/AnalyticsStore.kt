// Stands for Firebase Analytics' local event store (not served): empty.
package app.async

class AnalyticsStore {
    fun queryByAppId(appId: String?): Any? = null
    fun findByKeys(first: String?, second: String?, third: String?): List<Any?> = emptyList()
    fun listByKeys(first: String?, second: String?, third: String?): List<Any?> = emptyList()
}
