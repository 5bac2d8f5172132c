// Stands for Firebase Analytics' consent kinds (not served).
package app.async

enum class PageInfo { AD_STORAGE, ANALYTICS_STORAGE }
