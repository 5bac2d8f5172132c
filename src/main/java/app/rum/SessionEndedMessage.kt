/*
 * Returns one fixed string announcing that a RUM session ended.
 */
package app.rum

object SessionEndedMessage: () -> String {
    override fun invoke(): String = "[Mobile Metric] RUM Session Ended"
}
