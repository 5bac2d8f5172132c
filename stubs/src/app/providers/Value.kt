// Stands for com.google.firebase.inject.Provider<T> (get).
package app.providers

fun interface Value<T> {
    fun get(): T
}
