// Stands for com.google.firebase.inject.Deferred.DeferredHandler<T> (handle = handle(provider)).
package app.providers

fun interface ValueHandler {
    fun handle(value: Value<Any?>)
}
