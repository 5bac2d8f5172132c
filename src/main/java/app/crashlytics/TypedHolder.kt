/*
 * Keeps an integer kind plus two untyped slots, first and second, and lets each constructor fill
 * those slots for one role: detecting a Unity or Flutter platform, caching serializers per Java
 * class, percentage sampling, a position array with shifting spans, work-tag queries, camera
 * registration, wish-list checks, event filtering and resolving a remote sample rate. Each method
 * casts the slots back to the types its role stores, so it only works on an instance built by the
 * matching constructor. onComplete and toString choose their behaviour from kind. Apart from the
 * slots, the only shared state is the process-wide AppClientRegistry singleton, which the Context
 * constructor creates under a class lock.
 */
package app.crashlytics

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.Surface

import androidx.recyclerview.widget.j0_2
import androidx.work.impl.WorkDatabase_Impl

import apiclient.ApiSettings
import appclient.AppClient
import appclient.AppClientRegistry
import availability.Availability
import androidx.camera.core.InitializationException
import androidx.camera.core.CameraUnavailableException
import camerastate.RequestCancelled
import camerastate.SurfaceResult
import cameraimpl.CameraContext
import androidx.camera.core.impl.CameraFactory
import cameraimpl.StringJoin
import completion.TaskSource
import config.ConfigValues
import consumers.ResultConsumer
import counting.IntCounterMap
import counting.IntMaps
import counting.MutableItemSet
import api.services.SqlQuery
import dedup.RepeatFilter
import events.RawEvent
import fields.FieldInfo
import futures.ResultCallback
import gmscommon.Checks
import gmscommon.TelemetryOptions
import holders.ValuePair
import keys.KeySelector
import logs.InternalLoggers
import logs.LogLevel
import com.datadog.android.api.InternalLogger.Target
import model.Product
import nodes.ViewNode
import outcomes.Lazies
import outcomes.LazyValue
import outcomes.Outcome
import pipeline.EventProcessor
import pools.ObjectPool
import remote.ConfigFetcher
import rendering.RenderTarget
import app.remote.UserRepository
import app.remote.WishListRepository
import resourceids.ResourceIds
import sampling.RandomFactory
import sampling.RateLambda
import scheduling.TaskRegistry
import scrolling.ScrollRecorder
import security.Encryptor
import serialcache.SerializerEntry
import serialcache.SerializerLookup
import serializers.TypeSerializer
import sinks.ResultSink
import snapshots.SnapshotPausingController
import solver.SolverContext
import solver.Variable
import state.StateHolder
import storage.NamedStore
import support.Assertions
import support.DbHelper
import telemetry.ClientTelemetryClient as TelemetryClient
import textutil.Strings
import typekeys.TypeKey
import urls.UrlProcessor
import util.CameraLog
import util.ClassMapper
import util.EventCompressor
import util.LogCalls
import util.ProtoTag
import util.ProtoTagValue
import util.Results

import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.n
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.q_2

import java.io.IOException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONException

/**
 * Shared holder of two values whose meaning depends on [kind].
 */
class TypedHolder(
    val kind: Int,
    var first: Any?,
    var second: Any?,
) : SerializerLookup, ResultCallback, OnCompleteListener<Any?>, A_2, EventProcessor, RepeatFilter {

    /**
     * Leaves both slots null whatever the Boolean is, so ensureSize, set and build create or
     * tolerate their slot contents on first use.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Setup is chosen by kind: 11 stores a telemetry client and an AtomicLong starting at -1, 28
     * stores resources and a package name, and every other kind stores an AppClient and the shared
     * registry.
     */
    constructor(context: Context, kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                second = AtomicLong(-1L)
                val options = TelemetryOptions("mlkit:vision")
                val settings = ApiSettings.DEFAULT
                val api = TelemetryClient.API
                first = TelemetryClient(context, null, api, options, settings)
            }
            28 -> {
                Checks.notNull(context)
                val resources = context.resources
                first = resources
                // The package name kept in second is what findString passes to getIdentifier, so
                // string lookups resolve against the package that owns this resource rather than
                // the context's own package.
                second = resources.getResourcePackageName(2131886259)
            }
            else -> {
                val availability = Availability.INSTANCE
                first = AppClient(context, availability)
                // Lazily created process-wide registry
                second = synchronized(AppClientRegistry::class.java) {
                    if (AppClientRegistry.instance == null) {
                        // Built from the application context, so the shared instance holds no
                        // shorter-lived context.
                        AppClientRegistry.instance = AppClientRegistry(context.applicationContext)
                    }
                    AppClientRegistry.instance
                }
            }
        }
    }

    /**
     * Kind 15 stores only the compressor and encryptor for processEvent; URL handling there goes
     * through the static UrlProcessor.process.
     */
    constructor(
        urlProcessor: UrlProcessor,
        eventCompressor: EventCompressor,
        encryptor: Encryptor,
    ) : this(15, eventCompressor, encryptor)

    /**
     * For kind 26, onComplete falls to its else branch and removes this source from the map on the
     * pair's right side.
     */
    constructor(pair: ValuePair, source: TaskSource) : this(26, source, pair)

    constructor(
        scrollRecorder: ScrollRecorder,
        snapshotPausingController: SnapshotPausingController,
    ) : this(23, scrollRecorder, snapshotPausingController)

    /**
     * The order is swapped on purpose to match isInWishList, which reads the wish list from first
     * and the user from second.
     */
    constructor(
        userRepository: UserRepository,
        wishListRepository: WishListRepository,
    ) : this(8, wishListRepository, userRepository)

    /**
     * For kind 18, isSampled short-circuits, so the lazy random source is only created when a
     * clamped rate lies strictly between 0 and 100.
     */
    constructor(sampleRate: Float) : this(18, null, null) {
        val sampleRateProvider = RateLambda(sampleRate, 0)
        first = sampleRateProvider
        second = Lazies.create(RandomFactory.INSTANCE)
    }

    constructor(database: WorkDatabase_Impl) : this(0, database, null) {
        // The database in first serves getTagsForWorkSpec; second holds an insert adapter built
        // from the same database.
        second = InsertAdapter(database, 6)
        SqlStatement(database, 15)
    }

    /**
     * first starts null, so the kind-10 branch of toString skips the weights loop until a variable
     * is stored.
     */
    constructor(solverContext: SolverContext) : this(10, null, solverContext)

    constructor(kind: Int) : this(kind, null, null) {
        // Kind 13 holds two pools built with the same arguments, which toString prints as in and
        // out; kind 24 holds a named store; any other kind gets a lock object and a LinkedHashMap.
        when (kind) {
            13 -> {
                first = ObjectPool(8, false)
                second = ObjectPool(8, false)
            }
            24 -> first = NamedStore("GestureStorage")
            else -> {
                // Plain monitor object; touchEvent and registerCameras synchronize on it while
                // reading or writing the map in second.
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
        }
    }

    constructor(keySelector: KeySelector) : this(19, keySelector, null) {
        val empty = IntMaps.EMPTY
        // Scratch counter map reused by pruneRepeats on every call.
        second = IntCounterMap()
    }

    constructor(pair: ValuePair) : this(16, null, null) {
        // Zero means no such string resource, following Android's convention for missing
        // identifiers.
        val resId = ResourceIds.find(
            pair.left as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        val context = pair.left as Context
        if (resId != 0) {
            first = "Unity"
            val version = context.resources.getString(resId)
            second = version
            val message = StringJoin.concat("Unity Editor version is: ", version)
            // Level 2 is Log.VERBOSE, so the message is only written when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            // Flutter apps ship this asset; its presence identifies the platform
            var flutter = false
            if (context.assets != null) {
                try {
                    // The asset is opened only to probe that it exists and is closed at once; an
                    // IOException leaves flutter false.
                    context.assets.open("flutter_assets/NOTICES.Z")?.close()
                    flutter = true
                } catch (e: IOException) {
                }
            }
            if (flutter) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // Neither marker found: both slots null means no known development platform.
                first = null
                second = null
            }
        }
    }

    constructor(name: String) : this(22, name, null)

    /**
     * Kind 1 keeps the serializer factory in first and a thread-safe cache keyed by Java class in
     * second, both used by handleScoreChange.
     */
    constructor(compute: (TypeKey) -> TypeSerializer?) : this(1, compute, ConcurrentHashMap<Any?, Any?>())

    constructor(
        node: ViewNode,
        offset: Long,
        size: Long,
        scale: Float,
        state: StateHolder,
        target: RenderTarget,
    ) : this(2, state, target)

    constructor(cameraContext: CameraContext) : this(27, null, cameraContext)

    /**
     * Copies the map from second into an unmodifiable snapshot, so later set calls do not change a
     * FieldInfo already built; a null map gives an empty one. For example, after one set call the
     * result holds a single entry keyed by ProtoTag's class.
     */
    fun build(): FieldInfo {
        val properties = second as HashMap<Any?, Any?>?
        val map: Map<Any?, Any?> = if (properties == null) {
            Collections.emptyMap()
        } else {
            Collections.unmodifiableMap(HashMap(properties))
        }
        return FieldInfo(first as String?, map)
    }

    // Counts how often each key was seen and drops items whose key already occurred 7 times
    override fun pruneRepeats(items: MutableItemSet) {
        val counts = second as IntCounterMap
        // Cleared first, so counts cover only the items of this call.
        counts.clear()
        for (item in items) {
            val key = (first as KeySelector).keyOf(item)
            val index = counts.findIndex(key)
            // A negative index means the key has not been seen in this batch, so its count starts
            // at 0.
            var count = if (index >= 0) counts.values[index] else 0
            if (count == 7) {
                items.remove(item)
                continue
            }
            // Example: a key's first item stores 1; its eighth item finds 7 and is removed.
            count++
            counts.set(count, key)
        }
    }

    /**
     * Two items count as the same entry when the selector gives them equal keys, compared with
     * equals.
     */
    override fun listBuilder(oldItem: Any, newItem: Any): Boolean {
        val selector = first as KeySelector
        return selector.keyOf(oldItem) == selector.keyOf(newItem)
    }

    /**
     * Sets the stopped flag before cancelling, so running work can see it, and cancels with
     * interruption; clearing first makes a second stop call do nothing.
     */
    fun stop() {
        val task = first as Encryptor?
        if (task != null) {
            (task.stopped as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        first = null
    }

    override fun processEvent(rawEvent: RawEvent): RawEvent? {
        // Events with a code below 400 return null; for example 302 is dropped and 404 goes on to
        // URL processing, then compression, then encryption, in that order.
        if (rawEvent.code < 400) {
            return null
        }
        val processed = UrlProcessor.process(rawEvent)
        val compressed = (first as EventCompressor).compress(processed)
        return (second as Encryptor).encrypt(compressed)
    }

    /**
     * Marks every position as -1, the same empty marker ensureSize writes, and drops the span
     * list.
     */
    fun reset() {
        val data = first as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        second = null
    }

    fun ensureSize(position: Int) {
        val data = first as IntArray?
        if (data == null) {
            // First allocation holds max(position, 10) + 1 entries: position 3 gives 11 slots and
            // position 25 gives 26.
            val created = IntArray(Math.max(position, 10) + 1)
            first = created
            Arrays.fill(created, -1)
        } else if (position >= data.size) {
            var length = data.size
            // Doubles until position fits: with 11 slots and position 30, the length goes 22 and
            // then 44.
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            first = grown
            System.arraycopy(data, 0, grown, 0, data.size)
            // Only the new tail is set to -1; copied entries keep their values.
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    override fun h(value: n): q_2 {
        val copy = (first as q_2).D()
        val key = second as String
        copy.E(key, value)
        (copy.d as HashMap<Any?, Any?>).put(key, true)
        return copy
    }

    /**
     * Caches by Java class, not by the key itself, so keys mapping to the same class share one
     * entry. If two threads race, both may call the factory but putIfAbsent makes the loser adopt
     * the winner's entry, so every caller gets the same serializer. A null serializer is cached
     * inside its entry too, so the factory is not called again.
     */
    override fun handleScoreChange(key: TypeKey): TypeSerializer? {
        val cache = second as ConcurrentHashMap<Any?, Any?>
        val type = ClassMapper.javaClassOf(key)
        var entry = cache[type]
        if (entry == null) {
            entry = SerializerEntry((first as (TypeKey) -> TypeSerializer?).invoke(key))
            val previous = cache.putIfAbsent(type, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return (entry as SerializerEntry).serializer
    }

    /**
     * Copies the values while holding the lock, so callers can iterate the result in insertion
     * order without the lock.
     */
    fun touchEvent(): LinkedHashSet<Any?> {
        return synchronized(first!!) {
            LinkedHashSet((second as LinkedHashMap<Any?, Any?>).values)
        }
    }

    fun findString(name: String?): String? {
        val packageName = second as String?
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 for a missing name, so a missing string gives null instead of a
        // failed getString.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        val query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // SQL equality with NULL matches no row, so a null id gives an empty list.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database = first as WorkDatabase_Impl
        database.assertNotSuspended()
        val cursor = DbHelper.query(database, query)
        val list: ArrayList<String?>
        try {
            // Sized to the cursor's row count up front; NULL tag cells are kept as null entries.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            // Runs even if reading fails, closing the cursor and releasing the query acquired
            // above.
            cursor.close()
            query.release()
        }
        return list
    }

    @Throws(InitializationException::class)
    fun registerCameras(factory: CameraFactory) {
        synchronized(first!!) {
            try {
                for (id in LinkedHashSet(factory.availableIds)) {
                    CameraLog.debug("CameraRepository", "Added camera: $id")
                    (second as LinkedHashMap<Any?, Any?>).put(id, factory.getCamera(id))
                }
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
    }

    /**
     * Returns false when there is no user or the wish list has no value yet; otherwise matches on
     * product code equality.
     */
    fun isInWishList(product: Product): Boolean {
        val user = (second as UserRepository).user
        var found = false
        if (user != null) {
            val code = product.code
            val items = (first as WishListRepository).items.value as List<*>?
            if (items != null) {
                found = items.any { (it as Product).code == code }
            }
        }
        return found
    }

    /**
     * Example with 11 slots, start 2 and count 3: entries 2..7 move to 5..10, entries at 8..10
     * drop off, slots 2..4 become -1, and every span at position 2 or later moves up by 3. A start
     * beyond the array does nothing.
     */
    fun shiftForInsert(start: Int, count: Int) {
        val data = first as IntArray?
        if (data != null && start < data.size) {
            val end = start + count
            ensureSize(end)
            val grown = first as IntArray
            System.arraycopy(grown, start, grown, end, grown.size - start - count)
            Arrays.fill(first as IntArray, start, end, -1)
            val spans = second as ArrayList<*>?
            if (spans != null) {
                for (i in spans.size - 1 downTo 0) {
                    val span = (second as ArrayList<*>)[i] as j0_2
                    val position = span.a
                    if (position >= start) {
                        span.a = position + count
                    }
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 5 removes the source from the registry's pending set under its lock, kind 17
        // resolves the sample rate from remote config, and any other kind removes the source from
        // the pair's map.
        when (kind) {
            5 -> {
                val registry = first as TaskRegistry
                val source = second as TaskSource
                synchronized(registry.lock) {
                    registry.pending.remove(source)
                }
            }
            17 -> {
                val success = task.m()
                val sink = second as ResultSink
                val fetcher = first as ConfigFetcher
                // The active config value wins; failing that the default is used, and if both are
                // missing or not readable as a long, the missing key is logged and the rate is 0.
                if (success) {
                    val values = fetcher.remoteConfig.values
                    val active = values.active
                    val container = active.read()
                    var defaultValue: Long? = null
                    val activeValue: Long? = if (container != null) {
                        try {
                            container.json.getLong("v8_datadogRumSampleRate")
                        } catch (e: JSONException) {
                            null
                        }
                    } else {
                        null
                    }
                    val longValue: Long
                    if (activeValue != null) {
                        // Only a value read from the active config is reported through
                        // onValueRead; a default is not.
                        values.onValueRead("v8_datadogRumSampleRate", active.read())
                        longValue = activeValue
                    } else {
                        val defaults = values.defaults.read()
                        if (defaults != null) {
                            try {
                                defaultValue = defaults.json.getLong("v8_datadogRumSampleRate")
                            } catch (e: JSONException) {
                            }
                        }
                        if (defaultValue != null) {
                            longValue = defaultValue
                        } else {
                            ConfigValues.logMissing("v8_datadogRumSampleRate", "Long")
                            longValue = 0L
                        }
                    }
                    sink.resume(Outcome(longValue))
                } else {
                    // The failure still resumes the sink, with a failed outcome, so the waiting
                    // caller gets an answer either way.
                    ConfigFetcher.onFetchFailed(fetcher)
                    val failure = Results.failure(Exception("Cannot get 'datadogRumSampleRateKey' config"))
                    sink.resume(Outcome(failure))
                }
            }
            else -> {
                ((second as ValuePair).right as MutableMap<Any?, Any?>).remove(first as TaskSource)
            }
        }
    }

    override fun onFailure(error: Throwable) {
        val cancelled = error is RequestCancelled
        Assertions.check(
            "Camera surface session should only fail with request cancellation. Instead failed due to:\n$error",
            cancelled
        )
        // Code 1 reports failure with the surface kept in second; onSuccess sends code 0 for the
        // same surface.
        val result = SurfaceResult(1, second as Surface?)
        (first as ResultConsumer).accept(result)
    }

    override fun onSuccess(result: Any?) {
        val surfaceResult = SurfaceResult(0, second as Surface?)
        (first as ResultConsumer).accept(surfaceResult)
    }

    /**
     * Example with 11 slots, start 2 and count 3: entries 5..10 move to 2..7 and slots 8..10
     * become -1; spans at positions 2..4 are removed and those at 5 or later move down by 3.
     */
    fun shiftForRemove(start: Int, count: Int) {
        val data = first as IntArray?
        if (data != null && start < data.size) {
            val end = start + count
            ensureSize(end)
            val grown = first as IntArray
            System.arraycopy(grown, end, grown, start, grown.size - start - count)
            val filled = first as IntArray
            Arrays.fill(filled, filled.size - count, filled.size, -1)
            val spans = second as ArrayList<*>?
            if (spans != null) {
                // Walks backwards so that removeAt does not shift spans that are not yet visited.
                for (i in spans.size - 1 downTo 0) {
                    val span = (second as ArrayList<*>)[i] as j0_2
                    val position = span.a
                    if (position >= start) {
                        if (position < end) {
                            (second as ArrayList<*>).removeAt(i)
                        } else {
                            span.a = position - count
                        }
                    }
                }
            }
        }
    }

    // Clamps the configured rate to [0, 100] before sampling
    fun isSampled(item: Any): Boolean {
        // Rate 150 is clamped to 100 and always samples; -5 becomes 0 and never samples; for 30, a
        // random float in [0, 1) times 100 must be at most 30. RateLambda codes 1 and 2 select the
        // below-range and above-range warnings.
        var rate = (first as RateLambda).rate
        val target = Target.USER
        val level = LogLevel.WARN
        if (rate < 0.0f) {
            LogCalls.log(InternalLoggers.UNBOUND, level, target, RateLambda(rate, 1), null, 56)
            rate = 0.0f
        } else if (rate > 100.0f) {
            LogCalls.log(InternalLoggers.UNBOUND, level, target, RateLambda(rate, 2), null, 56)
            rate = 100.0f
        }
        return rate != 0.0f &&
            (rate == 100.0f || ((second as LazyValue).value as SecureRandom).nextFloat() * 100 <= rate)
    }

    /**
     * Creates the map on first use; every call stores under ProtoTag's class key, so a later value
     * replaces the earlier one.
     */
    fun set(value: ProtoTagValue) {
        if (second as HashMap<Any?, Any?>? == null) {
            second = HashMap<Any?, Any?>()
        }
        (second as HashMap<Any?, Any?>).put(ProtoTag::class.java, value)
    }

    /**
     * Kind 10 prints the first nine weights of the variable in first, then the variable itself;
     * kind 13 names both pools.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> {
                val variable = first as Variable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = Strings.builder(text).append((first as Variable).weights[i]).append(" ").toString()
                    }
                }
                Strings.builderWith(text, "] ").append(first as Variable?).toString()
            }
            13 -> "Recycler{in=$first, out=$second}"
            else -> super.toString()
        }
    }
}
