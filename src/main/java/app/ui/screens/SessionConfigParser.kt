/*
 * Converts a session JSON object into ErrorEvent.DdSession by matching strings to enum entries,
 * and assembles a fresh o9.c_2 configuration from SolrarenModule state. Parsing turns each caught
 * accessor or lookup failure into a JsonParseException. The configuration reads the project config
 * once, maps its nested sensitive-view and URL-group data into the target types, and computes
 * three feature flags. It then assigns all seven fields in one apply block.
 */
package app.ui.screens

import com.solraren.android.internal.features.initialize.SolrarenModule
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object SessionConfigParser {
    @JvmStatic
    fun parseDdSession(jsonObject: JsonObject): com.datadog.android.rum.model.ErrorEvent.DdSession {
        try {
            // Plan is matched against each entry's a.toString(). An unmatched string makes first
            // throw a NoSuchElementException, which is caught below. A missing key leaves plan
            // null.
            val plan = jsonObject.get("plan")?.asString
                    ?.let { jsonString -> com.datadog.android.rum.model.ErrorEvent.Plan.values().first { it.a.toString() == jsonString } }
            // The session precondition must equal an entry's JSON value; null when absent
            val sessionPrecondition = jsonObject.get("session_precondition")?.asString
                    ?.let { jsonString -> com.datadog.android.rum.model.ErrorEvent.SessionPrecondition.values().first { it.toJson().asString == jsonString } }
            return com.datadog.android.rum.model.ErrorEvent.DdSession(plan, sessionPrecondition)
        } catch (ex: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type DdSession", ex)
        } catch (ex: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type DdSession", ex)
        } catch (ex: NullPointerException) {
            throw JsonParseException("Unable to parse json into type DdSession", ex)
        } catch (ex: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type DdSession", ex)
        }
    }


    /**
     * Builds a new config on every call. When SolrarenModule.b is null, every id and config
     * field stays null and every feature flag is false.
     */
    @JvmStatic
    fun createRemoteConfig(): o9.c_2 {
        val module = SolrarenModule.b
        // SolrarenModule.b() may itself return null. Then projectConfig, and every value derived
        // from it, is null.
        val projectConfig = if (module != null) SolrarenModule.b()?.b() else null
        val movementDetector = projectConfig?.m
        val recordingFrequencyMs = projectConfig?.l
        val trackingId = projectConfig?.b
        val configId = if (module != null) SolrarenModule.b()?.c?.a else null
        val sensitiveViews = projectConfig?.n
        val urlGroupsConfig = projectConfig?.o
        // The six fields are passed positionally in the order e, f, c, d, a, b, so swapping a
        // property here silently changes the meaning of a z.M_2 argument.
        val sensitiveViewsConfig = sensitiveViews?.let {
            z.M_2(it.e, it.f, it.c, it.d, it.a, it.b)
        }
        // Each group becomes a T4.c_2 carrying its converted elements and labels. Enum codes are
        // looked up with firstOrNull, so an unknown code gives null here, unlike parseDdSession,
        // where it throws.
        val remoteUrlGroups = urlGroupsConfig?.let { config ->
            Cf.f_2(
                    config.b.map { group ->
                        val elements = group.g.map { element ->
                            T4.b_2(
                                    element.a,
                                    element.b,
                                    element.c,
                                    T4.a_2.values().firstOrNull { it.a == element.d }
                            )
                        }
                        val labels = group.h.map { label ->
                            T4.d_2(
                                    label.a,
                                    label.b,
                                    T4.a_2.values().firstOrNull { it.a == label.c }
                            )
                        }
                        T4.c_2(group.a, group.b, group.c, group.d, group.e, group.f, elements, labels)
                    },
                    config.a
            )
        }
        // Both sampling flags need t5.b_2.w?.i?.g to be exactly true. A null anywhere in that
        // chain, or false, yields false without calling W_2.v.
        val apiErrorsSampled = if (t5.b_2.w?.i?.g == true) {
            app.norlavo.W_2.v(SolrarenModule.b, "api_errors")
        } else {
            false
        }
        val crashReporterSampled = if (t5.b_2.w?.i?.g == true) {
            app.norlavo.W_2.v(SolrarenModule.b, "crash_reporter")
        } else {
            false
        }
        // false is passed as the default to e()?.a, and a null e() also gives false.
        val logVisualizerEnabled = if (SolrarenModule.b != null) {
            SolrarenModule.e()?.a(a5.a_2.LOCAL_LOG_VISUALIZER_MODE, false) == true
        } else {
            false
        }
        val featureConfiguration = D.c_2(apiErrorsSampled, crashReporterSampled, logVisualizerEnabled)
        // The frequency value is converted with toLong. When it is absent, g stays null.
        val recordingFrequency = recordingFrequencyMs?.toLong()
        // A new instance is built on every call, so callers never share one config object.
        return o9.c_2().apply {
            a = trackingId
            b = configId
            c = sensitiveViewsConfig
            d = remoteUrlGroups
            e = featureConfiguration
            f = movementDetector
            g = recordingFrequency
        }
    }
}
