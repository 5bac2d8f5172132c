// Stands for the Firebase tasks-style callback a merged runnable settles: resolve with a value or reject with an error.
package app.tasks

interface Callback {
    fun resolve(value: Any?)
    fun reject(error: Exception)
}
