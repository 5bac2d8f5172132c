// Stands for one image request tracked by RequestMonitor.
package app.request

class PendingRequest
