// Stands for a holder of one pending task completion source (Firebase App Distribution's sign-in, not served).
package app.common

class TaskHolder(@JvmField var source: Any? = null)
