// Stands for Firebase Analytics' measurement service binder (not served): it only hands on its engine.
package app.async

class ServiceBinder(@JvmField val engine: AnalyticsEngine)
