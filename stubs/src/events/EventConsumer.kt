// Stands for Datadog's WebViewEventConsumer as the merged bridge implements it (accept = consume).
package events

interface EventConsumer {
    fun accept(value: Any?)
}
