/*
 * Holds the merged result of every API rule that matched one event: collection flags plus the
 * combined attribute rules, custom header rules and body match strings that later steps read.
 */
package app.telemetry2

import app.telemetry.rules.BodyAttributeRule
import app.telemetry.rules.CustomHeaderRule
import app.telemetry.rules.MatchDirection

data class AggregatedRules(
    val shouldCollectQueryParams: Boolean,
    val shouldCollectResponseBody: Boolean,
    val shouldCollectRequestBody: Boolean,
    val shouldCollectStandardHeaders: Boolean,
    val bodyAttributes: List<BodyAttributeRule>,
    val customHeaders: List<CustomHeaderRule>,
    val matchingBodyContents: List<String>
) {
    /**
     * Keeps only headers on the requested side (isRequestHeader equals request) whose direction is
     * REQUEST_RESPONSE or exactly type, so a REQUEST_RESPONSE rule appears in both the REQUEST and
     * RESPONSE results.
     */
    fun filterHeaders(request: Boolean, type: MatchDirection): ArrayList<CustomHeaderRule> =
        customHeaders.filterTo(ArrayList()) { it.isRequestHeader == request && (it.matchDirection == MatchDirection.REQUEST_RESPONSE || it.matchDirection == type) }
}
