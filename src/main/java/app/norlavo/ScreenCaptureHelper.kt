/*
 * Bundles many unrelated helpers behind two untyped slots, primary and secondary, which the
 * constructors fill and most methods cast to the type they expect. Depending on how it was built,
 * an instance acts as a lock-guarded run-token registry, a view-holder info store, a sized image
 * cache that overflows into a weak cache, a view-to-window matrix builder, a breadth-first
 * screen-graph builder, a keyed task runner, an event queue, a camera use-case attach table, an
 * insets listener or a gesture-end handler. A method called on an instance built for another role
 * fails with ClassCastException at its first cast, so each method must be paired with the
 * constructor that fills the slots it reads. The shared singleton is built with variant 0 and
 * holds only an event queue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.norlavo

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.util.Log
import android.util.Pair
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView

import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.core.view.children
import androidx.recyclerview.widget.d0_2
import androidx.recyclerview.widget.n0_2

import async.CallbackTask
import cache.SizedLruCache
import camera.SessionSetup
import camera.SessionSetupBuilder
import camera.StreamSpecification
import camera.UseCaseAttachInfo
import camera.UseCaseSettings
import clock.TimeResponse
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.n
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.q_2
import crash.CrashReportController
import discovery.DiscoveryConfig
import events.EventDispatcher
import gesturecompat.GestureDetectorHolder
import gestures.GestureTracker
import graph.ScreenGraphParameters
import graphics.MatrixConversions
import graphics.MatrixOps
import imaging.CachedImage
import insets.RelativePadding
import com.datadog.android.api.InternalLogger.Level as LogLevel
import com.datadog.android.api.InternalLogger.Target as LogTarget
import com.datadog.android.api.InternalLogger as SdkLogger
import memory.CacheEntry
import memory.CacheKey
import memory.CachedValue
import memory.StrongCache
import offsets.TrimFailureMessage
import platform.MatrixToWindowCalculator
import platform.MatrixUtils
import prefs.PreferencesKey
import prefs.PreferencesStore
import recycler.ItemInfo
import registrars.RegistrarProvider
import reports.ReportFileStore
import reports.ReportPersistence
import rum.RumMonitors
import scheduling.RunToken
import screengraph.ContextVariable
import sdkcontext.SdkContext
import shared.CameraLogger
import shared.ReportSendContinuation
import shared.ViewUtils
import sparse.LongArrayMap
import sparse.Sentinels
import sparse.SimpleMap
import state.StateHolder
import storage.SharedPreferencesHolder
import support.BottomSheetInsetsState
import support.WeakMemoryCache
import tasks.TaskContinuation
import tasks.TaskImpl
import tasks.TaskSource
import taskutil.TaskFactory
import telemetry.TelemetryState
import values.FactoryScope
import values.ValueFactory
import viewcompat.InsetsListener
import viewcompat.WindowInsetsData
import viewutils.ViewLayout
import workmodel.WorkSpecKey

import java.io.File
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class ScreenCaptureHelper :
    ValueFactory,
    A_2,
    TaskContinuation,
    StrongCache,
    MatrixToWindowCalculator,
    TypeProvider,
    InsetsListener {
    // The meaning of both slots depends on the constructor that created the instance
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    // region Singleton Pattern
    companion object {
        /**
         * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
         * instance written by another thread.
         */
        @JvmField
        @Volatile
        var instance: ScreenCaptureHelper? = null

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second read
         * inside the lock stops two racing threads from each creating an instance. Variant 0 falls
         * to the else branch of the Int constructor, so the singleton has a ConcurrentLinkedQueue
         * in primary and a null secondary, which is the layout enqueueEvent expects.
         */
        @JvmStatic
        fun getInstance(): ScreenCaptureHelper {
            return instance ?: synchronized(ScreenCaptureHelper::class.java) {
                instance ?: ScreenCaptureHelper(0).also { instance = it }
            }
        }
    }
    // endregion

    constructor()

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * The parameter order is the reverse of the two-argument constructor: the first argument goes
     * to secondary and the second to primary.
     */
    constructor(second: Any?, first: Any?, swapped: Boolean) {
        secondary = second
        primary = first
    }

    /**
     * Each variant prepares the slots for one group of methods. 4 gives a lock object plus a
     * LinkedHashMap, as used by the synchronized run-token methods. 11 gives the SimpleMap and
     * LongArrayMap read by the view-holder methods. Every unlisted value, 0 included, gives only a
     * ConcurrentLinkedQueue for enqueueEvent.
     */
    constructor(variant: Int) {
        when (variant) {
            4 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            11 -> {
                primary = SimpleMap(0)
                secondary = LongArrayMap(null)
            }

            15 -> {
                primary = StateHolder(0)
                secondary = StateHolder(0)
            }

            22 -> {
                val previousFrameBitmapHashes = LongArrayMap(null)
                val nextFrameBitmapHashes = LongArrayMap(null)
                primary = previousFrameBitmapHashes
                secondary = nextFrameBitmapHashes
            }

            else -> {
                primary = ConcurrentLinkedQueue<Any?>()
            }
        }
    }

    constructor(filterOutViews: ViewFilter, composeInterfaceProvider: ComposeInterfaceProvider) {
        primary = filterOutViews
        secondary = composeInterfaceProvider
    }

    /**
     * The stored value defaults to -1 when it is absent, so a store that never recorded a code
     * version reports a change unless the current code is itself -1.
     */
    override fun hasVersionChanged(): Boolean {
        return (primary as TelemetryState).appInfo.versionCode() !=
            (secondary as PreferencesStore).getLong(PreferencesKey.TELEMETRY_CUSTOMER_APP_CODE_VERSION, -1L)
    }

    /**
     * Resets the output to identity first because mapViewRecursive only composes transforms onto
     * whatever fs already holds.
     */
    override fun mapViewToMatrix(view: View, fs: FloatArray) {
        MatrixOps.reset(fs)
        mapViewRecursive(view, fs)
    }

    // Drops the oldest offsets until at most three remain
    fun trimOffsets() {
        // Removes entries from the front of the map's iteration order one at a time. For example,
        // five entries leave three after two passes. The catch only guards the first() call, and
        // returning there ends the loop instead of logging the same failure again.
        while ((secondary as LinkedHashMap<Any?, Any?>).entries.size > 3) {
            try {
                val offsets = secondary as LinkedHashMap<Any?, Any?>
                val first = offsets.entries.first()
                offsets.remove(first.key)
            } catch (e: NoSuchElementException) {
                (primary as SdkLogger).log(
                    LogLevel.ERROR,
                    listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                    TrimFailureMessage.INSTANCE,
                    e
                )
                return
            }
        }
    }

    /**
     * Every run-token method locks on the object in primary, so lookups, inserts and removals on
     * the map never interleave across threads.
     */
    fun removeItem(id: WorkSpecKey): RunToken? {
        synchronized(primary as Any) {
            return (secondary as LinkedHashMap<Any?, Any?>).remove(id) as RunToken?
        }
    }

    /**
     * filterKeys builds a separate map, so removing keys from the live map while iterating the
     * result is allowed. Returns the removed tokens, or an empty list when no key matches.
     */
    fun removeByWorkSpecId(workSpecId: String): List<RunToken> {
        synchronized(primary as Any) {
            val runs = secondary as LinkedHashMap<WorkSpecKey, RunToken>
            val result = runs.filterKeys { it.workSpecId == workSpecId }
            result.keys.forEach { (secondary as LinkedHashMap<WorkSpecKey, RunToken>).remove(it) }
            return result.values.toList()
        }
    }

    /**
     * Does nothing for a holder with no record. Otherwise it clears only the lowest bit of the
     * record's flag field and leaves the other bits as they were.
     */
    fun clearUpdateFlag(holder: d0_2) {
        val record = (primary as SimpleMap).get(holder) as n0_2? ?: return
        record.a = record.a and 1.inv()
    }

    /**
     * Scans from the last index down and marks only the first slot whose value is this exact
     * holder. It does this by marking the slot DELETED and setting garbage, so the map can compact
     * later instead of shifting its arrays now. A slot already marked is left alone.
     */
    fun removeViewHolder(holder: d0_2) {
        val oldChangedHolders = secondary as LongArrayMap
        var i = oldChangedHolders.size() - 1
        while (i >= 0) {
            if (holder === oldChangedHolders.valueAt(i)) {
                val values = oldChangedHolders.values
                if (values[i] !== Sentinels.DELETED) {
                    values[i] = Sentinels.DELETED
                    oldChangedHolders.garbage = true
                }
                break
            }
            i--
        }

        // All three record fields are reset before release, so a record handed out again carries
        // no data from this holder.
        val record = (primary as SimpleMap).remove(holder) as n0_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            n0_2.d.release(record)
        }
    }

    /**
     * The first request for an id creates and stores a new RunToken, and later requests return
     * that same instance until removeItem or removeByWorkSpecId drops it.
     */
    fun getOrCreateItem(id: WorkSpecKey): RunToken {
        synchronized(primary as Any) {
            val runs = secondary as LinkedHashMap<Any?, Any?>
            val it = runs[id]
            if (it == null) {
                val newItem = RunToken(id)
                runs[id] = newItem
                return newItem
            } else {
                return it as RunToken
            }
        }
    }

    /**
     * Recurses to the topmost View ancestor first, so ancestor transforms are composed before this
     * view's own. The recursive call comes before any use of the shared tmpMatrix scratch, so the
     * call cannot overwrite a value this level still needs. At the top, the window location from
     * getLocationInWindow replaces left/top, and the IntArray in secondary must hold at least two
     * ints. Both scratch buffers are shared per instance, so concurrent calls on one instance
     * would corrupt each other.
     */
    fun mapViewRecursive(view: View, fs: FloatArray) {
        val parent = view.parent
        val tmpMatrix = primary as FloatArray
        if (parent is View) {
            mapViewRecursive(parent, fs)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()

            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(scrollX, scrollY, 0f, tmpMatrix)
            MatrixUtils.preTransform(fs, tmpMatrix)

            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(view.left.toFloat(), view.top.toFloat(), 0f, tmpMatrix)
            MatrixUtils.preTransform(fs, tmpMatrix)
        } else {
            val iArr = secondary as IntArray
            view.getLocationInWindow(iArr)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()

            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(scrollX, scrollY, 0f, tmpMatrix)
            MatrixUtils.preTransform(fs, tmpMatrix)

            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(iArr[0].toFloat(), iArr[1].toFloat(), 0f, tmpMatrix)
            MatrixUtils.preTransform(fs, tmpMatrix)
        }

        // The view's own matrix covers transforms such as scale and rotation, which left/top do
        // not show. It is composed only when it is not identity, which saves a conversion in the
        // common case.
        val v = view.matrix
        if (!v.isIdentity) {
            MatrixConversions.setFrom(v, tmpMatrix)
            MatrixUtils.preTransform(fs, tmpMatrix)
        }
    }

    /**
     * Locking on this keeps two concurrent snapshots from interleaving their three writes. Each
     * edit is applied asynchronously on its own.
     */
    fun saveTimeSnapshot(response: TimeResponse) {
        synchronized(this) {
            ((primary as SharedPreferencesHolder).preferences as SharedPreferences).edit()
                .putLong("com.lyft.kronos.cached_current_time", response.currentTime)
                .apply()

            ((primary as SharedPreferencesHolder).preferences as SharedPreferences).edit()
                .putLong("com.lyft.kronos.cached_elapsed_time", response.elapsedTime)
                .apply()

            ((primary as SharedPreferencesHolder).preferences as SharedPreferences).edit()
                .putLong("com.lyft.kronos.cached_offset", response.offset)
                .apply()
        }
    }

    /**
     * Only replaces an id that is already present, so an unknown id is ignored rather than added.
     * The new record copies the old attached and active flags, so updating the settings never
     * changes whether a use case is attached or active.
     */
    fun updateUseCase(
        cameraId: String,
        sessionSetup: SessionSetup,
        useCaseSettings: UseCaseSettings,
        streamSpecification: StreamSpecification,
        useCaseList: List<*>,
    ) {
        val info = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!info.containsKey(cameraId)) {
            return
        }

        val newUseCaseAttachInfo = UseCaseAttachInfo(sessionSetup, useCaseSettings, streamSpecification, useCaseList)
        val currentUseCaseAttachInfo = info[cameraId]!!

        newUseCaseAttachInfo.attached = currentUseCaseAttachInfo.attached
        newUseCaseAttachInfo.active = currentUseCaseAttachInfo.active
        info[cameraId] = newUseCaseAttachInfo
    }

    /**
     * Forwards both arguments unchanged to the Function2 stored in primary and returns its result.
     */
    override fun invoke2(scope: FactoryScope, value: Any?): Any? {
        return (primary as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Returns an empty list for a group with no children. A child for which the ViewFilter's test
     * returns true is skipped entirely, along with its subtree. Each kept child becomes a graph
     * item, and a kept child that is itself a ViewGroup is appended to the caller's queue so the
     * breadth-first walk in buildScreenGraph visits it later.
     */
    fun collectChildViews(
        list: LinkedList<Pair<ViewGroup, ViewGraphItem>>,
        group: ViewGroup,
        processor: ExternalViewsProcessor,
        bitmapProviderResult: ViewBitmapProviderResult,
        parameters: ScreenGraphParameters,
    ): List<ViewGraphItem> {
        val childCount = group.childCount
        if (childCount <= 0) {
            return emptyList()
        } else {
            val childList = ArrayList<ViewGraphItem>()

            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                if (!(primary as ViewFilter).test(child)) {
                    val viewGraphItem = ViewGraphFactory.createViewGraphItem(
                        child,
                        bitmapProviderResult,
                        parameters,
                        (secondary as ComposeInterfaceProvider).get()
                    )
                    childList.add(viewGraphItem)
                    if (child is ViewGroup) {
                        list.add(Pair(child, viewGraphItem))
                    }

                    // WebViews are recorded against their item in the processor, so they can be
                    // handled apart from ordinary views.
                    if (child is WebView) {
                        processor.webViews.put(child, viewGraphItem)
                    } else if (ExternalViewsProcessor.externalViews.get(child) != null) {
                        throw ClassCastException()
                    }
                }
            }

            return childList
        }
    }

    /**
     * Passes -1 as the target, below any total the cache can reach, so the trim is asked to drop
     * every entry.
     */
    override fun clear() {
        (secondary as SizedLruCache).trimToSize(-1L)
    }

    override fun getSize(): Long {
        return (secondary as SizedLruCache).size()
    }

    /**
     * Returns true only when the key was present. In that case the entry's size is subtracted from
     * the running total, and entryRemoved is told there is no replacement.
     */
    override fun removeEntry(key: CacheKey): Boolean {
        val cache = secondary as SizedLruCache
        val previousEntry = (cache.entries as LinkedHashMap<Any?, Any?>).remove(key)
        if (previousEntry != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, previousEntry)
            cache.entryRemoved(key, previousEntry, null)
        }
        return previousEntry != null
    }

    /**
     * An item larger than maxSize is never put in the sized cache. Any older entry for the same
     * key is evicted instead, and the item goes to the weak cache in primary. For example, with
     * maxSize 100, an item of size 150 takes that path.
     */
    override fun putEntry(key: CacheKey, value: CachedImage, extras: Map<*, *>, size: Long) {
        val cache = secondary as SizedLruCache
        val maxSize = cache.maxSize
        val entries = cache.entries as LinkedHashMap<Any?, Any?>
        if (size <= maxSize) {
            val encapsulated = CacheEntry(value, extras, size)
            val previousEntry = entries.put(key, encapsulated)
            val currentSize = cache.size()
            // The new size is added before the replaced entry's size is subtracted. For example, a
            // total of 200 with an old entry of 30 and a new one of 50 goes to 250 and then 220,
            // and trimToSize then evicts down to maxSize.
            cache.currentSize = cache.sizeOf(key, encapsulated) + currentSize
            if (previousEntry != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, previousEntry)
                cache.entryRemoved(key, previousEntry, encapsulated)
            }
            cache.trimToSize(cache.maxSize)
        } else {
            val previousEntry = entries.remove(key)
            if (previousEntry != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, previousEntry)
                cache.entryRemoved(key, previousEntry, null)
            }
            (primary as WeakMemoryCache).store(key, value, extras, size)
        }
    }

    /**
     * Reads the backing map directly and repackages the stored image and extras. A missing key
     * gives null.
     */
    override fun getEntry(key: CacheKey): CachedValue? {
        val ttlCache = (secondary as SizedLruCache).entries as LinkedHashMap<*, *>

        val v0 = ttlCache[key] as CacheEntry?
        return if (v0 != null) {
            CachedValue(v0.image, v0.extras)
        } else {
            null
        }
    }

    override fun getType(): Int {
        return 2
    }

    /**
     * Passes the String key in secondary and the payload to the object in primary, then returns
     * that same object rather than a new one.
     */
    override fun h(payload: n): q_2 {
        val key = secondary as String
        val target = primary as q_2
        target.E(key, payload)
        return target
    }

    /**
     * Walks the view tree breadth-first with processQueue as a FIFO, starting from the single root
     * item that ends up as the graph's only root. Each dequeued group gets its child items either
     * from the compose generator or from collectChildViews. collectChildViews pushes nested groups
     * onto the same queue, so the loop runs until every kept group has been visited.
     */
    fun buildScreenGraph(
        view: ViewGroup,
        cVars: Array<ContextVariable>,
        externalViewsProcessor: ExternalViewsProcessor,
        viewBitmapProviderResult: ViewBitmapProviderResult,
        screenGraphParameters: ScreenGraphParameters,
        composeScreenGraphGenerator: Function2<ViewGroup, ViewBitmapProviderResult, ComposeGraphResult>,
        itemProcessCallback: Function2<ViewGroup, ViewGraphItem, Unit>,
    ): ScreenGraph {
        val result = ScreenGraph()
        result.cVars = cVars

        val composeProvider = secondary as ComposeInterfaceProvider
        val viewGraphItem = ViewGraphFactory.createViewGraphItem(
            view,
            viewBitmapProviderResult,
            screenGraphParameters,
            composeProvider.get()
        )
        val processQueue = LinkedList<Pair<ViewGroup, ViewGraphItem>>()
        processQueue.add(Pair(view, viewGraphItem))

        while (!processQueue.isEmpty()) {
            val pair = processQueue.remove()
            val parentItem = pair.second
            val viewGroupItem = pair.first

            val graphResult = composeScreenGraphGenerator(viewGroupItem, viewBitmapProviderResult)
            val items = if (graphResult is ComposeGraphNodes) {
                // With no compose interface, no embedded-view item is built. Otherwise only the
                // first AndroidViewsHandler child is used, and only if it is a ViewGroup.
                val snapshotIfAttached = if (composeProvider.get() == null) {
                    null
                } else {
                    viewGroupItem.children.find { it is AndroidViewsHandler }?.let { child ->
                        (child as? ViewGroup)?.let { childGroup ->
                            val childItem = ViewGraphFactory.createViewGraphItem(
                                childGroup,
                                viewBitmapProviderResult,
                                screenGraphParameters,
                                composeProvider.get()
                            )
                            // The holder item keeps its structure but drops its own bitmap and
                            // background and is given alpha 0. Its children are collected
                            // normally, and they are also queued so their subtrees are walked.
                            childItem.attributes.remove("bitmap")
                            childItem.attributes.remove("background")
                            childItem.attributes.put("viewAlpha", 0f)
                            childItem.children = collectChildViews(
                                processQueue,
                                childGroup,
                                externalViewsProcessor,
                                viewBitmapProviderResult,
                                screenGraphParameters
                            )
                            childItem
                        }
                    }
                }

                if (snapshotIfAttached == null) {
                    graphResult.nodes
                } else {
                    graphResult.nodes + listOf(snapshotIfAttached)
                }
            } else {
                collectChildViews(
                    processQueue,
                    viewGroupItem,
                    externalViewsProcessor,
                    viewBitmapProviderResult,
                    screenGraphParameters
                )
            }

            // Children are assigned only when some were found, so an empty result leaves whatever
            // children the item was created with.
            if (items.isNotEmpty()) {
                parentItem.children = items
            }
            // Runs once for every group taken off the queue, after that group's children are set.
            itemProcessCallback(viewGroupItem, parentItem)
        }

        result.roots = listOf(viewGraphItem)
        return result
    }

    /**
     * Does nothing for an unknown token or a future that has already finished or been cancelled.
     * Otherwise it cancels with interruption allowed, so a running task is interrupted.
     */
    fun cancelTask(token: String) {
        val it = (secondary as HashMap<*, *>)[token] as Future<*>?
        if (it != null && !it.isCancelled && !it.isDone) {
            it.cancel(true)
        }
    }

    fun submitTask(
        token: String,
        callable: Callable<*>,
        onCallSuccess: Function1<Any?, Unit>,
        onCallFailure: Function1<Any?, Unit>,
    ) {
        val tasks = secondary as HashMap<String, Future<*>>
        // A token that already has a future is ignored, so a second submit under the same key does
        // not start a second task.
        if (tasks[token] != null) return

        val future = (primary as ExecutorService).submit(CallbackTask(callable, onCallSuccess, onCallFailure))
        tasks[token] = future
    }

    fun enqueueEvent(event: SessionEvent) {
        // Events are queued only when the module's static check passes, tracking is enabled and
        // tracking is not paused, and both flags default to the off state when unset.
        if (SolrarenModule.b != null && SolrarenModule.e().getBoolean(PreferencesKey.TRACKING_ENABLE, false) &&
            !SolrarenModule.e().getBoolean(PreferencesKey.PAUSE_TRACKING, false)
        ) {
            val queue = primary as ConcurrentLinkedQueue<Any?>
            queue.add(event)

            // Without a dispatcher, or when its weak activity reference no longer holds an
            // Activity, events stay in the queue and go out with a later flush.
            val dispatcher = secondary as EventDispatcher?
            if (dispatcher != null && (dispatcher.activityHolder as ActivityHolder).activity.get() as Activity? != null) {
                dispatcher.flush(queue)
            }
        }
    }

    /**
     * A false result deletes every cached report without sending it. That covers crash files
     * matching REPORT_FILE_FILTER and every file in the reports, priority and native directories.
     * It then completes reportsHandled and returns a task that has already finished. A true result
     * completes the approval source and chains the send continuation after the task in primary.
     */
    override fun sendCachedReports(result: Any?): Task<*> {
        val sendReports = result as Boolean
        val controller = secondary as CrashReportController
        return if (!sendReports) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = CrashReportController.REPORT_FILE_FILTER
            val filesToDelete = ReportFileStore.toList((controller.crashFiles.root as File).listFiles(filter)) as List<File>
            for (file in filesToDelete) {
                file.delete()
            }

            val fileStore = (controller.reportManager.reportStore as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(ReportFileStore.toList((fileStore.reportsDirectory as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.toList((fileStore.priorityDirectory as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.toList((fileStore.nativeDirectory as File).listFiles()))
            controller.reportsHandled.complete(null)
            TaskFactory.forResult(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
            }
            val approved = result
            val gate = controller.dataCollectionGate
            if (!approved) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (gate.approvalSource as TaskSource).complete(null)
            val executor = controller.workers.commonWorker
            val continuation = ReportSendContinuation(this)
            (primary as TaskImpl).continueOnSuccess(executor, continuation)
        }
    }

    /**
     * Reuses the holder's existing record or obtains a new one and stores it under the holder.
     * Setting bit 8 is what makes popPendingInfo return this info for type 8.
     */
    fun setPostInfo(holder: d0_2, info: ItemInfo) {
        val layoutHolders = primary as SimpleMap
        var record = layoutHolders.get(holder) as n0_2?
        if (record == null) {
            record = n0_2.a()
            layoutHolders.put(holder, record)
        }
        record.c = info
        record.a = record.a or 8
    }

    fun containsItem(id: WorkSpecKey): Boolean {
        synchronized(primary as Any) {
            return (secondary as LinkedHashMap<*, *>).containsKey(id)
        }
    }

    /**
     * Reads the meta-data of the service named by the DiscoveryConfig. A missing PackageManager, a
     * missing service info or a NameNotFoundException each log a warning and produce an empty list
     * rather than an error.
     */
    fun discoverComponents(): ArrayList<RegistrarProvider> {
        val list = ArrayList<RegistrarProvider>()
        val config = secondary as DiscoveryConfig
        val context = primary as Context
        val serviceClass = config.serviceClass as Class<*>
        var bundle: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val serviceInfo = packageManager.getServiceInfo(
                    ComponentName(context, serviceClass),
                    PackageManager.GET_META_DATA
                )
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$serviceClass has no service info.")
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val registrarNames: List<String>
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            registrarNames = Collections.emptyList()
        } else {
            val componentRegistrars = ArrayList<String>()
            registrarNames = componentRegistrars
            // A key counts only when its value equals the registrar marker string and the key has
            // the expected prefix. The list order follows the bundle's key iteration and is not
            // sorted.
            for (key in bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    // Strips the "com.google.firebase.components:" prefix
                    componentRegistrars.add(key.substring(31))
                }
            }
        }

        // Each name is wrapped in a RegistrarProvider with the constant 1.
        for (name in registrarNames) {
            list.add(RegistrarProvider(1, name))
        }
        return list
    }

    /**
     * Sets left and right padding from the relative padding plus the matching system-bar inset,
     * each only when its flag on the behavior is set. Otherwise the view's current padding is
     * kept. In RTL, start and end swap sides. For example, in LTR with start 16 and a left inset
     * of 24, the left padding becomes 40.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val marginLayoutParams = secondary as RelativePadding
        val initialMargin = marginLayoutParams.start
        val initialPadding = primary as BottomSheetInsetsState
        val systemBarInsets = insets.impl.getInsets(7)
        val gestureInsets = insets.impl.getInsets(32)
        val initialPeekHeight = systemBarInsets.top
        val bottomSheetBehavior = initialPadding.behavior as BottomSheetBehavior<*>
        bottomSheetBehavior.w = initialPeekHeight

        val isRtl = ViewLayout.isLayoutRtl(view)
        var bottomPadding = view.paddingBottom
        val leftPadding = view.paddingLeft
        val rightPadding = view.paddingRight

        // When this flag is set, the bottom padding becomes the window's bottom inset plus the
        // relative bottom padding, replacing the view's current bottom padding.
        val paddingBottomSystemWindowInsets = bottomSheetBehavior.o
        if (paddingBottomSystemWindowInsets) {
            bottomSheetBehavior.v = insets.bottomInset()
            bottomPadding = bottomSheetBehavior.v + marginLayoutParams.bottom
        }

        val leftInset = if (bottomSheetBehavior.p) {
            (if (isRtl) marginLayoutParams.end else initialMargin) + systemBarInsets.left
        } else {
            leftPadding
        }

        val rightInset = if (bottomSheetBehavior.q) {
            (if (!isRtl) marginLayoutParams.end else initialMargin) + systemBarInsets.right
        } else {
            rightPadding
        }

        // Each margin is changed only when its flag is set and the value differs, and layoutParams
        // is reassigned only if something actually changed, which avoids a needless layout
        // request.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false

        if (bottomSheetBehavior.s && params.leftMargin != systemBarInsets.left) {
            params.leftMargin = systemBarInsets.left
            marginsChanged = true
        }

        if (bottomSheetBehavior.t && params.rightMargin != systemBarInsets.right) {
            params.rightMargin = systemBarInsets.right
            marginsChanged = true
        }

        if (bottomSheetBehavior.u) {
            if (params.topMargin != systemBarInsets.top) {
                params.topMargin = systemBarInsets.top
                marginsChanged = true
            }
        }

        if (marginsChanged) {
            view.layoutParams = params
        }

        view.setPadding(leftInset, view.paddingTop, rightInset, bottomPadding)

        val trackGestureInsets = initialPadding.trackGestureInsets
        if (trackGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom
        }

        // The behavior's refresh call runs only when one of the inset-driven values above could
        // have changed.
        if (paddingBottomSystemWindowInsets || trackGestureInsets) {
            bottomSheetBehavior.I()
        }

        // Returns the insets unconsumed, so child views still receive them.
        return insets
    }

    /**
     * Collects only attached entries, and logs their ids together with the String in primary.
     */
    fun buildAttachState(): SessionSetupBuilder {
        val builder = SessionSetupBuilder()
        val activeUseCaseIds = mutableListOf<String>()
        for (entry in (secondary as LinkedHashMap<*, *>).entries) {
            val attachInfo = entry.value as UseCaseAttachInfo
            if (attachInfo.attached) {
                builder.add(attachInfo.sessionSetup)
                activeUseCaseIds.add(entry.key as String)
            }
        }
        CameraLogger.debug("UseCaseAttachState", "All use case: $activeUseCaseIds for camera: ${primary as String}")
        return builder
    }

    /**
     * Builds a fresh list on each call and wraps it read-only, so the caller gets a snapshot that
     * later attach changes do not alter.
     */
    fun getActiveUseCases(): Collection<Any?> {
        val activeUseCaseConfigs = ArrayList<Any?>()
        for (value in (secondary as LinkedHashMap<*, *>).values) {
            val useCaseAttachInfo = value as UseCaseAttachInfo
            if (useCaseAttachInfo.attached) {
                activeUseCaseConfigs.add(useCaseAttachInfo.sessionSetup)
            }
        }
        return Collections.unmodifiableCollection(activeUseCaseConfigs)
    }

    /**
     * Same snapshot rule as getActiveUseCases, but collects each attached entry's settings rather
     * than its session setup.
     */
    fun getActiveSurfaces(): Collection<Any?> {
        val activeSurfaces = ArrayList<Any?>()
        for (value in (secondary as LinkedHashMap<*, *>).values) {
            val useCaseAttachInfo = value as UseCaseAttachInfo
            if (useCaseAttachInfo.attached) {
                activeSurfaces.add(useCaseAttachInfo.useCaseSettings)
            }
        }
        return Collections.unmodifiableCollection(activeSurfaces)
    }

    override fun trimToSize(l: Long) {
        (secondary as SizedLruCache).trimToSize(l)
    }

    /**
     * The first call for a viewId stores the current server time offset, so a view keeps the
     * offset it was first seen with. trimOffsets then keeps at most three views. The method is
     * synchronized on this, while trimOffsets takes no lock of its own.
     */
    @Synchronized
    fun getViewTimestamp(datadogContext: SdkContext, viewId: String): Long {
        val ttlCache = secondary as LinkedHashMap<String, Long>
        val value = ttlCache[viewId] ?: datadogContext.timeInfo.serverTimeOffset.also {
            ttlCache[viewId] = it
        }
        trimOffsets()
        return value
    }

    /**
     * Returns false for an id with no entry; otherwise it returns that entry's attached flag.
     */
    fun isUseCaseEnabled(cameraId: String): Boolean {
        val cameraInfo = secondary as LinkedHashMap<*, *>
        if (!cameraInfo.containsKey(cameraId)) {
            return false
        }

        return (secondary as LinkedHashMap<String, UseCaseAttachInfo>)[cameraId]!!.attached
    }

    /**
     * Every event reaches the gesture detector. Extra work happens only on ACTION_UP, which ends
     * the gesture.
     */
    fun onTouchEvent2(event: MotionEvent) {
        ((secondary as GestureDetectorHolder).detector as GestureDetector).onTouchEvent(event)

        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val tracker = primary as GestureTracker
            val window = tracker.windowRef.get() as Window?
            val decorView = window?.decorView

            val lastAction = tracker.pendingActionType
            // With no pending action, a tap is reported only when the view under the recorded down
            // point and the view under the up point are the same non-null view. For example,
            // pressing on one button and releasing on another reports nothing.
            if (lastAction == null) {
                if (decorView != null) {
                    val downView = tracker.findTarget(decorView, tracker.downX, tracker.downY)
                    if (downView === tracker.findTarget(decorView, event.x, event.y) && downView != null) {
                        tracker.handleTap(downView)
                    }
                }
            } else {
                // A pending action is stopped only while both the window's decor view and the
                // scroll target are still alive. Otherwise it is dropped without being stopped.
                val rumMonitor = RumMonitors.get(tracker.sdkCore)
                val view = tracker.scrollTargetRef.get() as View?
                if (decorView != null && view != null) {
                    val interactionContext = tracker.resolveAttributes(
                        view,
                        ViewUtils.resourceIdName(tracker.contextRef.get() as Context?, view.id),
                        event
                    )
                    ViewUtils.applyTargetView(tracker.attributeProviders, view)
                    rumMonitor.stopAction(lastAction, interactionContext)
                }
            }

            // Tracker state is cleared on every ACTION_UP, whichever branch ran, so the next
            // gesture never reuses an old target or down point.
            tracker.scrollTargetRef.clear()
            tracker.pendingActionType = null
            tracker.downY = 0f
            tracker.downX = 0f
        }
    }

    /**
     * Returns null without changing anything when the holder has no record or the requested bit is
     * not set. Type 4 returns the pre info and type 8 the post info, and the requested bit is
     * cleared first. For example, flags of 12 with type 4 leave 8, so the record stays, and a
     * later call with type 8 leaves 0, so the record is released.
     */
    fun popPendingInfo(holder: d0_2, type: Int): ItemInfo? {
        val layoutHolders = primary as SimpleMap
        val index = layoutHolders.indexOfKey(holder)
        if (index < 0) {
            return null
        }
        val record = layoutHolders.valueAt(index) as n0_2?
        if (record != null) {
            val flag = record.a
            if ((flag and type) != 0) {
                val newFlag = flag and type.inv()
                record.a = newFlag
                val info = if (type == 4) {
                    record.b
                } else if (type == 8) {
                    record.c
                } else {
                    throw IllegalArgumentException("Must provide flag PRE or POST")
                }

                // Neither PRE nor POST info is left, so the record goes back to the pool
                if ((newFlag and 12) == 0) {
                    layoutHolders.removeAt(index)
                    record.a = 0
                    record.b = null
                    record.c = null
                    n0_2.d.release(record)
                }
                return info
            }
        }
        return null
    }
}
