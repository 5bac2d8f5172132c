/*
 * Turns one telemetry event into its outgoing form, or returns null when no API rule matches it.
 * Configured rules plus a default rule are tested against URL, status code and body. The matching
 * rules are merged into AggregatedRules. The event is then rebuilt through a chain of copies:
 * masked URL and extracted query, collected headers, encrypted query params, key material, body
 * attributes, and finally encrypted bodies. Every cryptor and sender comes from the shared
 * ProcessorState. One BodyCryptor per event supplies body and parsedBody to both rule matching and
 * attribute collection.
 */
package app.telemetry2

import app.body.BodySupplier
import app.crypto.BodyCryptor
import app.defaults.AttributeDefaults
import app.text2.JsonPathUtils
import app.processing.BodyAttributeCollector
import app.processing.ConfigProvider
import app.processing.EventUtils
import app.processing.HeaderCollector
import app.processing.UrlNormalizer
import app.telemetry.rules.ApiRule
import app.telemetry.rules.BodyAttributeRule
import app.telemetry.rules.CustomHeaderRule
import app.telemetry.rules.MatchDirection
import app.telemetry.rules.TelemetryEvent
import crashlytics.events.ProcessorState

class EventProcessingLambda(private val processorState: ProcessorState) : (TelemetryEvent, Boolean) -> TelemetryEvent? {
    override fun invoke(event: TelemetryEvent, filtered: Boolean): TelemetryEvent? {
        // Built once per event and shared by the rule filter and all four BodySupplier instances
        // below, so the body is read through one holder.
        val lazyBodyHolder = BodyCryptor(event, processorState.telemetrySender)
        val config = ConfigProvider.getConfig()
        val rulesConfig = config.rulesConfig

        // The default rule is always appended last. At least one rule is therefore tested even
        // when no rules config exists.
        val rules: List<ApiRule> = if (rulesConfig != null) {
            rulesConfig.rules + DefaultRules.defaultRule
        } else {
            listOf(DefaultRules.defaultRule)
        }

        // The body is only read once the cheaper URL and status checks have passed
        val matchingRules = rules.filter { rule ->
            val urlPattern = rule.urlPattern
            // Case-sensitive substring test (ignoreCase = false) against the URL after
            // EventUtils.stripQuery, so query text never decides a match.
            if (urlPattern != null && !EventUtils.stripQuery(event.url).contains(urlPattern, false)) {
                return@filter false
            }
            // Example: a rule without a status code keeps a 404 event but drops a 302 event, while
            // a rule with statusCode 500 keeps only events whose status is exactly 500.
            val statusCode = rule.statusCode
            // Without a status code the rule matches every error response
            if (!(statusCode == null && event.statusCode >= 400 || statusCode != null && event.statusCode == statusCode)) {
                return@filter false
            }
            val matchingBodyContent = rule.matchingBodyContent
            // When body is null the safe call yields null, and null == false is false, so the rule
            // is not rejected; only a present body lacking the text drops the rule.
            if (matchingBodyContent != null && lazyBodyHolder.body?.contains(matchingBodyContent, false) == false) {
                return@filter false
            }
            // Only the first required attribute is checked; a rule with none passes, otherwise its
            // path must be found in the parsed body.
            val requiredAttribute = rule.bodyAttributes.firstOrNull { it.isRequired }
            requiredAttribute == null || JsonPathUtils.find(requiredAttribute.path, lazyBodyHolder.parsedBody, true) != null
        }

        // Flags are OR'd across matching rules. The LinkedHashSets drop equal duplicates while
        // keeping first-seen order. shouldCollectStandardHeaders comes from the config, not the
        // rules, and is false when there is no config.
        val aggregatedRules = if (matchingRules.isEmpty()) {
            null
        } else {
            val bodyAttributes = LinkedHashSet<BodyAttributeRule>()
            val customHeaders = LinkedHashSet<CustomHeaderRule>()
            val matchingBodyContents = LinkedHashSet<String>()
            var shouldCollectQueryParams = false
            var shouldCollectResponseBody = false
            var shouldCollectRequestBody = false
            for (rule in matchingRules) {
                if (rule.shouldCollectQueryParams) {
                    shouldCollectQueryParams = true
                }
                if (rule.shouldCollectRequestBody) {
                    shouldCollectRequestBody = true
                }
                if (rule.shouldCollectResponseBody) {
                    shouldCollectResponseBody = true
                }
                customHeaders.addAll(rule.customHeaders)
                bodyAttributes.addAll(rule.bodyAttributes)
                rule.matchingBodyContent?.let { matchingBodyContents.add(it) }
            }
            AggregatedRules(
                shouldCollectQueryParams,
                shouldCollectResponseBody,
                shouldCollectRequestBody,
                rulesConfig?.shouldCollectStandardHeaders ?: false,
                bodyAttributes.toList(),
                customHeaders.toList(),
                matchingBodyContents.toList()
            )
        }

        // Returning null tells the caller that no rule, not even the default one, matched this
        // event.
        if (aggregatedRules == null) {
            return null
        }

        // Holds the lock on the patterns list while masking. The URL is stripped, normalized and
        // then masked. queryParams must be taken from the original event.url, because the stripped
        // URL no longer has a query.
        val maskedEvent = synchronized(processorState.urlMaskingPatterns) {
            val urlMaskingPatterns = processorState.urlMaskingPatterns
            event.copy(
                url = EventUtils.maskUrl(UrlNormalizer.normalize(EventUtils.stripQuery(event.url)), urlMaskingPatterns),
                queryParams = EventUtils.queryParamBytes(event.url)
            )
        }

        val headerCryptor = processorState.symmetricCryptor
        val headerSender = processorState.telemetrySender
        // Each direction is collected from the masked event's raw headers and yields plain,
        // encrypted and custom header sets that fill six fields.
        val requestHeaders = HeaderCollector.collect(aggregatedRules, maskedEvent.rawRequestHeaders, MatchDirection.REQUEST, headerCryptor, headerSender)
        val responseHeaders = HeaderCollector.collect(aggregatedRules, maskedEvent.rawResponseHeaders, MatchDirection.RESPONSE, headerCryptor, headerSender)
        val withHeaders = maskedEvent.copy(
            requestHeaders = requestHeaders.headers,
            responseHeaders = responseHeaders.headers,
            encryptedRequestHeaders = requestHeaders.encryptedHeaders,
            encryptedResponseHeaders = responseHeaders.encryptedHeaders,
            requestCustomHeaders = requestHeaders.customHeaders,
            responseCustomHeaders = responseHeaders.customHeaders
        )

        val queryParamsCryptor = processorState.symmetricCryptor
        val queryParamsSender = processorState.telemetrySender
        // The copy below always overwrites queryParams, so the plain bytes set during masking are
        // replaced by ciphertext or by null. The 2000 limit and variant 2 line up with the
        // query_params branch of SizeExceededReporter.
        val encryptedQueryParams = if (aggregatedRules.shouldCollectQueryParams) {
            val queryParams = withHeaders.queryParams
            queryParamsCryptor.encrypt(queryParams, true, queryParams?.size, 2000L, SizeExceededReporter(queryParamsSender, 2))
        } else {
            null
        }
        val withQueryParams = withHeaders.copy(queryParams = encryptedQueryParams)

        val keyCryptor = processorState.symmetricCryptor
        val asymmetricCryptor = processorState.asymmetricCryptor
        // Keys are only attached when something in the event is encrypted
        val needsKeys = aggregatedRules.customHeaders.any { it.isRequestHeader } ||
            aggregatedRules.bodyAttributes.any { it.isEncrypted } ||
            aggregatedRules.shouldCollectResponseBody ||
            aggregatedRules.shouldCollectRequestBody ||
            aggregatedRules.shouldCollectQueryParams
        // iv, encryptedKey and keyId are set together or all null. The symmetric key bytes are
        // wrapped with the asymmetric cryptor so the receiver can decrypt the other fields.
        // platform is always "native", and an empty match list becomes null.
        val withKeys = withQueryParams.copy(
            iv = if (needsKeys) keyCryptor.ivSpec.iv else null,
            encryptedKey = if (needsKeys) asymmetricCryptor.encrypt(keyCryptor.keySpec.encoded) else null,
            keyId = if (needsKeys) config.keyId else null,
            platform = "native",
            matchingBodyContents = aggregatedRules.matchingBodyContents.ifEmpty { null }
        )

        val attributeCryptor = processorState.symmetricCryptor
        val attributeSender = processorState.telemetrySender
        // When filtered is set, four attribute sets are collected: plain and encrypted for each
        // direction, each through its own BodySupplier index (0–3) over the same holder. Only the
        // plain sets are normalized, and a null result stays null. Otherwise all four fields come
        // from AttributeDefaults.empty.
        val withBodyAttributes = if (filtered) {
            val requestAttributes = BodyAttributeCollector.collect(aggregatedRules, attributeSender, false, MatchDirection.REQUEST, BodySupplier(lazyBodyHolder, 0))
            val responseAttributes = BodyAttributeCollector.collect(aggregatedRules, attributeSender, false, MatchDirection.RESPONSE, BodySupplier(lazyBodyHolder, 1))
            val encryptedRequestAttributes = BodyAttributeCollector.collect(aggregatedRules, attributeSender, true, MatchDirection.REQUEST, BodySupplier(lazyBodyHolder, 2))
            val encryptedResponseAttributes = BodyAttributeCollector.collect(aggregatedRules, attributeSender, true, MatchDirection.RESPONSE, BodySupplier(lazyBodyHolder, 3))
            val normalizedRequestAttributes = requestAttributes?.let { EventUtils.normalizeValues(it) }
            val normalizedResponseAttributes = responseAttributes?.let { EventUtils.normalizeValues(it) }
            withKeys.copy(
                requestBodyAttributes = normalizedRequestAttributes,
                encryptedRequestBodyAttributes = BodyAttributeCollector.encrypt(attributeCryptor, encryptedRequestAttributes),
                responseBodyAttributes = normalizedResponseAttributes,
                encryptedResponseBodyAttributes = BodyAttributeCollector.encrypt(attributeCryptor, encryptedResponseAttributes)
            )
        } else {
            val emptyAttributes = AttributeDefaults.empty
            withKeys.copy(
                requestBodyAttributes = emptyAttributes,
                encryptedRequestBodyAttributes = BodyAttributeCollector.encrypt(attributeCryptor, emptyAttributes),
                responseBodyAttributes = emptyAttributes,
                encryptedResponseBodyAttributes = BodyAttributeCollector.encrypt(attributeCryptor, emptyAttributes)
            )
        }

        val bodyCryptor = processorState.symmetricCryptor
        val bodySender = processorState.telemetrySender
        // Both body fields are always replaced, with ciphertext or null. Limits of 64000 for the
        // request and 5000 for the response match SizeExceededReporter variants 0 and 1.
        val encryptedRequestBody = if (aggregatedRules.shouldCollectRequestBody) {
            bodyCryptor.encrypt(withBodyAttributes.requestBody, true, withBodyAttributes.requestBodySize, 64000L, SizeExceededReporter(bodySender, 0))
        } else {
            null
        }
        val encryptedResponseBody = if (aggregatedRules.shouldCollectResponseBody) {
            bodyCryptor.encrypt(withBodyAttributes.responseBody, true, withBodyAttributes.responseBodySize, 5000L, SizeExceededReporter(bodySender, 1))
        } else {
            null
        }
        return withBodyAttributes.copy(requestBody = encryptedRequestBody, responseBody = encryptedResponseBody)
    }
}
