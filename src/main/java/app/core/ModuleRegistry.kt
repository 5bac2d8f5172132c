/*
 * Holds three untyped slots whose meaning depends on the constructor, with each method casting
 * them to the layout it expects. The layouts cover a class loader, a logger and a table of encoded
 * class names for SDK detection, and a preferences store, a logger and a fallback key for the user
 * id. Others hold a details store and analyzers, touch-dispatch state, or encoder maps for stream
 * encoding. Some methods fill their slots lazily, such as the screen view tracker in second and
 * the event limiter in third, and the companion keeps one shared instance.
 */
package app.core

import android.content.Context
import callbacks.EventCallback
import collectors.Analyzer
import collectors.DetailsCollector
import com.solraren.android.internal.features.initialize.SolrarenModule
import app.encoding.EncodingException as EncoderException
import app.encoding.ObjectEncoder as ValueEncoder
import app.encoding.defaults.DefaultObjectEncoder as FallbackEncoder
import app.encoding.protobuf.ProtobufEncoder as StreamEncoderContext
import features.ErrorAnalysisModuleProvider
import features.EventLimiter
import core.CoreExtensions as LogExtensions
import features.ModuleInitializer
import features.SessionReplayProvider
import java.io.ByteArrayOutputStream
import java.io.IOException
import androidx.compose.ui.layout.LayoutCoordinates
import logging.Logger
import core.CsApplication as AppModule
import org.json.JSONException
import org.json.JSONObject
import pointer.CancelCallback
import pointer.internalEvent
import pointer.isConsumed
import pointer.toRootPosition
import pointer.DispatchState
import pointer.MotionEvents
import pointer.TouchChange
import pointer.TouchEvent
import pointer.TouchInteropFilter
import settings.SampleKey as PreferenceKey
import prefs.ModulePreferences as PreferencesStore
import util.LazyFactory
import tracking.DetailsStore
import tracking.ScreenViewTracker
import webview.WebViewNorlaVoEventProcessor

class ModuleRegistry {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Stores the three slots exactly as given, so the caller chooses the layout.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 8 stores only a lazily created factory. Every other kind sets up a logger named
            // TimeCollector and two empty insertion-ordered maps.
            8 -> first = LazyFactory.create(ModuleInitializer)
            else -> {
                first = Logger("TimeCollector")
                second = LinkedHashMap<Any?, Any?>()
                third = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(preferencesStore: PreferencesStore) {
        first = preferencesStore
        second = Logger("UserId")
        // third is the fallback key that getUserId uses.
        third = ""
    }

    /**
     * All dependencies object to scan in the java memory.
     *
     * For each couple of key and value, the key represents the scrambled canonical
     * name of class and the value represents the current SDK ID of the
     * dependency.
     */
    constructor(classLoader: ClassLoader) {
        first = classLoader
        second = Logger("DependenciesCollector")
        // detectSdkModules reverses the letter rotation of each key before loading it, and the
        // paired value is the id it adds when that class exists.
        third =
            mapOf(
                "oay.pmfmpas.mzpdaup.oadq.uzfqdzmx.pmfm.gbxamp.GbxampIadwqd" to 2,
                "oay.saasxq.rudqnmeq.odmetxkfuoe.OdmetxkfuoeDqsuefdmd" to 3,
                "oay.fqefrmudk.FqefRmudk" to 5,
                "oay.uzefmngs.xundmdk.D" to 6,
                "oay.zqidqxuo.msqzf.mzpdaup.ZqiDqxuo" to 7,
                "ua.eqzfdk.mzpdaup.oadq.EqzfdkMzpdaupAbfuaze" to 8,
                "oay.pkzmfdmoq.mzpdaup.mbb.Mbbxuomfuaz" to 9,
                "oay.saasxq.rudqnmeq.bqdr.RudqnmeqBqdrDqsuefdmd" to 10,
                "awtffb3.uzfqdzmx.bgnxuoegrruj.BgnxuoEgrrujPmfmnmeq" to 11,
                "mzpdaupj.oaybaeq.gu.bxmfrady.MzpdaupOaybaeqHuqi" to 12,
            )
    }

    constructor()

    /**
     * Detect all Sdk dependencies.
     *
     * @return the set of detected SDKs in the application.
     */
    @Suppress("UNCHECKED_CAST")
    fun detectSdkModules(): Set<Int> {
        // Each key is decoded and then looked up in the class loader. A class that loads adds its
        // id, while a missing class only logs the exception message, so absent classes never make
        // the call throw and the result may be empty.
        val logger = second as Logger
        return buildSet {
            (third as Map<String, Int>).mapKeys { (key, _) ->
                // Letters are rotated within their case to get the real class name.
                key
                    .map { character ->
                        val characterIndex = character.code
                        // Both offsets keep the difference positive for every letter in range, so
                        // % 26 never sees a negative value. mapKeys keeps only the last entry when
                        // two keys decode to the same name.
                        when {
                            characterIndex in 'a'.code..'z'.code -> {
                                (characterIndex - 83) % 26 + 'a'.code
                            }
                            characterIndex in 'A'.code..'Z'.code -> {
                                (characterIndex - 51) % 26 + 'A'.code
                            }
                            else -> {
                                characterIndex
                            }
                        }.toChar()
                    }
                    .joinToString(separator = "")
            }.forEach { (dependencyName, dependencyId) ->
                try {
                    (first as ClassLoader).loadClass(dependencyName)
                    // Because the result is a set, an id shared by several classes appears only
                    // once.
                    add(dependencyId)
                    logger.log("Class found in app: $dependencyName")
                } catch (classNotFoundException: ClassNotFoundException) {
                    logger.log(classNotFoundException.message)
                }
            }
        }
    }

    /**
     * User unique ID.
     */
    fun getUserId(): String {
        // Reads the stored JSON under USER_ID, passing third as the default. A null or empty
        // result, JSON that cannot be parsed, or an object without uid all fall back to third.
        val uidKey = third as String
        var uidObject: JSONObject?
        try {
            val uidJson = (first as PreferencesStore).getString(PreferenceKey.USER_ID, uidKey)
            uidObject = if (!uidJson.isNullOrEmpty()) {
                JSONObject(uidJson)
            } else {
                null
            }
        } catch (e: JSONException) {
            LogExtensions.logError(second as Logger, "Cannot parse the user id.", e)
            uidObject = null
        }
        return uidObject?.optString("uid", uidKey) ?: uidKey
    }

    /**
     * Collects details.
     *
     * @param context the android context.
     * @param foolProofDetailsCollectors the collectors to run.
     *
     * @return the error message consolidated.
     */
    fun collectDetails(
        context: Context,
        foolProofDetailsCollectors: List<DetailsCollector>,
    ): String {
        val stringBuilder = StringBuilder("")

        for (detailsCollector in foolProofDetailsCollectors) {
            try {
                val details = detailsCollector.collect(context)
                // A collector that throws inside collect() stores none of its details, because the
                // puts only run after collect() returns.
                val detailsStore = first as DetailsStore
                details.forEach { (key, value) ->
                    detailsStore.put(key, value)
                }
            } catch (throwablePerAnalyzer: Throwable) {
                stringBuilder.append(
                    "${detailsCollector.getName()}" +
                        ":" +
                        "${throwablePerAnalyzer.javaClass.simpleName}" +
                        ":" +
                        "${throwablePerAnalyzer.stackTrace[0]?.methodName}" +
                        ":" +
                        "${throwablePerAnalyzer.stackTrace[0]?.lineNumber}" +
                        ",",
                )
            }
        }
        return stringBuilder.toString()
    }

    /**
     * All data needed by view on MW side to correctly log session replay events.
     */
    fun buildNorlaVoProcessor(): WebViewNorlaVoEventProcessor? {
        // Returns null while no application instance exists.
        val appModule = AppModule.instance ?: return null
        val eventsBuildersFactory = appModule.eventsBuildersFactory

        // The limiter is built once from the tracker and cached in third. It stays null while no
        // tracker can be made, so later calls try again.
        var eventLimiter = third as EventLimiter?
        if (eventLimiter == null) {
            val screenViewTracker = getScreenViewTracker()
            if (screenViewTracker != null) {
                third = EventLimiter(screenViewTracker)
            }
            eventLimiter = third as EventLimiter?
        }

        // A new processor is built on every call, while the limiter and tracker are reused.
        return WebViewNorlaVoEventProcessor(
            eventsBuildersFactory = eventsBuildersFactory,
            errorAnalysisModuleProvider = ErrorAnalysisModuleProvider,
            norlaVoProvider = SessionReplayProvider,
            eventLimiter = eventLimiter!!,
            screenViewTracker = getScreenViewTracker()!!,
        )
    }

    /**
     * Returns the screen view tracker, creating it once the preferences store is available.
     */
    fun getScreenViewTracker(): ScreenViewTracker? {
        var screenViewTracker = second as ScreenViewTracker?
        if (screenViewTracker == null) {
            // Until the module's b field is set and e() returns non-null, second stays null and
            // null is returned, so each call tries again.
            if (SolrarenModule.b != null) {
                val preferencesStore = SolrarenModule.e()
                if (preferencesStore != null) {
                    second = ScreenViewTracker(preferencesStore)
                }
            }
            screenViewTracker = second as ScreenViewTracker?
        }
        return screenViewTracker
    }

    /**
     * Clears the collected details and runs every analyzer again.
     */
    @Suppress("UNCHECKED_CAST")
    fun runAnalyzers(context: Context) {
        (first as DetailsStore).values.clear()
        // Analyzers run in list order after the store's values have been cleared, so results never
        // carry over from an earlier run.
        for (analyzer in third as List<Analyzer>) {
            analyzer.analyze(context)
        }
    }

    /**
     * Forwards a touch event to the view, or cancels the dispatch when one of its changes
     * is already consumed.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchPointerEvent(event: TouchEvent) {
        // Here first holds the layout coordinates, second the DispatchState and third the interop
        // filter.
        val changes = event.changes as List<TouchChange>
        val filter = third as TouchInteropFilter
        var consumed = false
        // A single consumed change stops forwarding for the whole event.
        for (index in 0 until changes.size) {
            if (changes[index].isConsumed()) {
                consumed = true
                break
            }
        }
        if (!consumed) {
            val coordinates = first as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            // Forwards the event using the root position of the layout's origin.
            MotionEvents.dispatch(event, coordinates.toRootPosition(0L), EventCallback(5, this, filter), false)
            // If dispatch is still in progress after the callback, every change is consumed and
            // the internal event's b is set to the negation of the filter's disallowIntercept.
            if ((second as DispatchState?) === DispatchState.Dispatching) {
                for (index in 0 until changes.size) {
                    changes[index].consume()
                }
                val internalEvent = event.internalEvent
                if (internalEvent != null) {
                    internalEvent.b = !filter.disallowIntercept
                }
            }
            return
        }
        // A cancel is sent only when a dispatch was in progress, and in both cases the state is
        // reset to NotDispatching.
        if ((second as DispatchState?) === DispatchState.Dispatching) {
            val coordinates = first as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            MotionEvents.dispatch(event, coordinates.toRootPosition(0L), CancelCallback(filter, 0), true)
        }
        second = DispatchState.NotDispatching
    }

    /**
     * Encodes [value] into [stream] with the encoder registered for its class.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        // first maps classes to object encoders, second maps classes to value encoders and third
        // is the fallback encoder. A new context is built over the stream on every call.
        val defaultValue = StreamEncoderContext.NOOP_WRITER
        val valueEncoders = second as HashMap<Any?, Any?>
        val encoders = first as HashMap<Any?, Any?>
        val fallbackEncoder = third as FallbackEncoder
        val context = StreamEncoderContext(stream, encoders, valueEncoders, fallbackEncoder)
        // A null value writes nothing. The lookup uses the exact runtime class, so a value whose
        // class has no registered encoder throws EncodingException even if a superclass has one.
        if (value != null) {
            val encoder = encoders[value.javaClass] as ValueEncoder?
                ?: throw EncoderException("No encoder for " + value.javaClass.toString())
            encoder.encode(value, context)
        }
    }

    companion object {
        /**
         * A single shared slot for a registry, null until something assigns it.
         */
        @JvmField
        var instance: ModuleRegistry? = null
    }
}
