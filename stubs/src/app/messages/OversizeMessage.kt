// Stands for the message lambda of Datadog's single-item writer for a dropped oversized event (kind 1).
package app.messages

class OversizeMessage(val length: Int, val kind: Int, val owner: Any?) : () -> String {
    override fun invoke(): String = "Can't write data with size $length (max item size is 524288)"
}
