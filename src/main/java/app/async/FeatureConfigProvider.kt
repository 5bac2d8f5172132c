/*
 * One class implements six interfaces, and the variant chosen at construction picks the branch
 * taken in value() and create(); parse(), get(), logEvent() and perform() act the same for every
 * variant. parse() turns a settings JSON object into AppSettings and fills in defaults for missing
 * keys. get() returns a ComposeModule only when two feature checks pass. The companion orders
 * dependencies and packs string lists into one semicolon-joined string. No state is kept besides
 * variant, so calls need no particular order.
 */
package app.async

import analytics.AnalyticsEventLogger as EventLogger
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.util.Log
import camera.CapabilityReader
import capture.Action
import app.norlavo.ComposeHolder
import app.norlavo.ComposeModuleProvider
import core.CoreExtensions.isFeatureEnabled
import com.solraren.android.ComposeModule
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.firebase.messaging.y_2
import components.ComponentFactory
import config.ConfigHolder
import config.ConfigSnapshot
import core.CameraConfig
import com.google.firebase.components.ComponentContainer
import events.EventBus
import app.camera.DeferrableSurfaceCloser as FeatureFlags
import org.json.JSONException
import org.json.JSONObject
import repository.ComponentRepository
import runtime.TaskRunner
import app.log.ContextService
import services.ServiceRegistry
import config.SdkVersionProvider as SessionSettings
import settings.AppSettings
import settings.SettingsParser
import storage.PreferenceStore

/**
 * Bundles several small implementations; [variant] selects which one is active.
 */
internal class FeatureConfigProvider(@JvmField val variant: Int) :
    FlagValueSource,
    EventLogger,
    ComponentFactory,
    SettingsParser,
    Action,
    ComposeModuleProvider {

    /**
     * Fixes variant at 21, which matches no numbered branch, so value() takes its else branch and
     * create() builds a ComponentRepository.
     */
    constructor(
        config: CameraConfig,
        characteristics: CapabilityReader,
        eventBus: EventBus,
        configHolder: ConfigHolder,
        configSnapshot: ConfigSnapshot
    ) : this(21) {
        val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        hardwareLevel?.toInt()
        PreferenceStore(eventBus)
        TaskRunner.execute(y_2(21, characteristics))
    }

    override fun perform() {}

    /**
     * Each branch calls get() on one holder and then reads from another, and the cast on that read
     * sets the returned type (Long, Int, String? or Boolean). toInt() keeps only the low 32 bits
     * of the Long, and the non-null casts throw on a null or mismatched value.
     */
    override fun value(): Any? {
        return when (variant) {
            0 -> {
                d3_2.b.get()
                (f3_2.K.a() as Long).toInt()
            }
            1 -> {
                d3_2.b.get()
                f3_2.b0.a() as Long
            }
            2 -> {
                d3_2.b.get()
                f3_2.D.a() as Long
            }
            3 -> {
                d3_2.b.get()
                f3_2.l0.a() as Long
            }
            4 -> {
                d3_2.b.get()
                f3_2.g.a() as String?
            }
            5 -> {
                d3_2.b.get()
                (f3_2.q.a() as Long).toInt()
            }
            6 -> {
                d3_2.b.get()
                f3_2.Y.a() as String?
            }
            7 -> {
                d3_2.b.get()
                f3_2.B.a() as String?
            }
            8 -> {
                d3_2.b.get()
                (f3_2.u.a() as Long).toInt()
            }
            else -> {
                u3_2.b.get()
                w3_2.b.a() as Boolean
            }
        }
    }

    /**
     * Only the features object is required, because getJSONObject throws JSONException when it is
     * absent. Every other key falls back to the default beside it, so a missing session object
     * still gives 8 events.
     */
    @Throws(JSONException::class)
    override fun parse(helper: NorlaVoHelper, json: JSONObject): AppSettings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings: SessionSettings
        if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            sessionSettings = SessionSettings(maxEvents, 3)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            sessionSettings = SessionSettings(maxEvents, 3)
        }
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at wins. Otherwise the default 3600 gives now plus 3,600,000 ms, and
        // multiplying by 1000L makes the product a Long so large durations cannot overflow Int.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return AppSettings(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStep)
    }

    /**
     * A null SolrarenModule.b counts as disabled. The held ComposeModule is returned only when
     * both snapshot_jetpack_compose and long_snapshot_jetpack_compose pass; otherwise the result
     * is null even if a module is held.
     */
    override fun get(): ComposeModule? {
        val module = SolrarenModule.b
        val snapshotEnabled = module != null && isFeatureEnabled(module, "snapshot_jetpack_compose")
        val module1 = SolrarenModule.b
        val longSnapshotEnabled = module1 != null && isFeatureEnabled(module1, "long_snapshot_jetpack_compose")
        val composeModule = ComposeHolder.composeModule.value as ComposeModule?
        return if (!snapshotEnabled || !longSnapshotEnabled) null else composeModule
    }

    /**
     * Variant 11 builds a ContextService; every other variant, including 21, builds a
     * ComponentRepository. The unchecked casts throw if the container returns another type.
     */
    override fun create(container: ComponentContainer): Any {
        return when (variant) {
            11 -> ContextService(container.get(Context::class.java) as Context)
            else -> ComponentRepository(container.get(ServiceRegistry::class.java) as ServiceRegistry)
        }
    }

    /**
     * The bundle is ignored. The only effect is a debug message, written only when the
     * FirebaseCrashlytics tag is loggable at level 3 (Log.DEBUG).
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    companion object {

        /**
         * Depth-first post-order: a node's dependencies land in result before the node, and names
         * absent from the map count as leaves. A node reached again before it lands in result
         * throws. A→B→A throws; A→[B, C] with B→C does not, and C is added once.
         */
        @JvmStatic
        fun visitDependency(
            visited: LinkedHashSet<String>,
            dependencies: LinkedHashMap<String, List<String>>,
            result: ArrayList<String>,
            node: String
        ) {
            if (visited.contains(node)) {
                // A node that is visited but not yet in result is still on the current recursion
                // path, so reaching it again is a cycle. A node already in result is finished and
                // is skipped.
                if (!result.contains(node)) throw IllegalArgumentException("Circular dependency detected for $node")
            } else {
                visited.add(node)
                var dependencyList: List<String>? = dependencies[node]
                if (dependencyList == null) {
                    dependencyList = emptyList()
                }
                for (dependency in dependencyList) {
                    visitDependency(visited, dependencies, result, dependency)
                }
                result.add(node)
            }
        }

        /**
         * Blank or whitespace-only input gives an empty list. Otherwise pieces are neither trimmed
         * nor dropped, so "a;;b" gives "a", "", "b", and " a" keeps its space.
         */
        @JvmStatic
        fun split(stringListString: String): List<String> {
            val result: List<String>
            if (stringListString.trim().isNotEmpty()) {
                val items = stringListString.split(";")
                result = items.toMutableList()
            } else {
                result = emptyList()
            }
            return result
        }

        /**
         * Inverse of split only for items without ';'. An item containing ';' comes back from
         * split as several items.
         */
        @JvmStatic
        fun combineToString(stringList: List<String>): String {
            return stringList.joinToString(separator = ";")
        }
    }
}
