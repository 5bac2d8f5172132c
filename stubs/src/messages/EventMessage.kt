// Stands for the message lambdas of Datadog's web-view MixedWebViewEventConsumer (kind picks the message).
package messages

class EventMessage(val value: String, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        13 -> "The web event is missing the event type: $value"
        14 -> "The web event is missing the wrapped event: $value"
        15 -> "The web event type $value is not known"
        else -> "The web event could not be read as JSON: $value"
    }
}
