// Stands for an image-request monitor: the requests still running.
package app.monitor

class RequestMonitor {
    @JvmField val activeRequests: MutableList<Any?> = mutableListOf()
}
