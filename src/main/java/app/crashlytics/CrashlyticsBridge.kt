/*
 * Works as a bridge whose four untyped slots (primary, secondary, tertiary, quaternary) are filled
 * by one of several constructors. Each method casts those slots to the types it expects, so a
 * method works only on an instance whose slots were filled with those types. The shown methods
 * install and remove a default uncaught-exception handler, adapt compat action-mode callbacks to a
 * platform ActionMode.Callback, route web event JSON by its "eventType", pick a scroll target in a
 * view hierarchy, read and write SystemIdInfo rows, upload gzipped crash files, and persist a
 * Bundle as JSON in preferences. Methods share state only through the slots; for example, logEvent
 * parks a latch in quaternary that onEvent counts down.
 */
package app.crashlytics

import androidx.core.internal.view.SupportMenu
import androidx.appcompat.view.menu.MenuWrapperICS
import actionmode.ActionModeWrapper
import actionmode.CompatActionMode
import actionmode.CompatActionModeCallback
import adapters.FlowAdapter
import analytics.AnalyticsEventLogger
import analytics.AnalyticsEventReceiver
import analyticsbridge.EventForwarder
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.compose.ui.platform.ViewRootForTest as AndroidComposeView
import androidx.core.widget.NestedScrollView
import androidx.work.impl.WorkDatabase_Impl
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import com.datadog.android.api.InternalLogger.Level
import capture.CaptureOutput
import collection.ArrayBackedMap
import collection.CompactArrayMap
import collection.LongKeyedArray
import com.solraren.android.ComposeModule
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.proto.mobilestacktrace.v1.MobileStacktrace
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.C2_2
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.N_2
import com.google.android.gms.internal.measurement.P1_2
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.t4_2
import core.BidirectionalScrollable
import core.BridgeEventProcessor
import core.ClassNameResolver
import core.ComposeScrollTarget
import core.CoreExtensions
import core.CrashEvent
import core.HorizontalScrollable
import core.NoScrollTarget
import core.ScrollTarget
import core.ScrollableView
import core.SessionController
import core.VerticalScrollable
import coroutines.Completable
import coroutines.CompletableSignal
import crashcapture.CrashExceptionHandler
import crashcapture.CrashProcessor
import crashdata.WrappedCrash
import crashhandler.CrashHandlerModule
import crashlog.CrashLogging
import diagnostics.CrashlyticsLog
import events.EventConsumer
import flows.FlowOps
import futures.FutureUtils
import geometry.PackedOffset
import graphics.ColorConversions
import graphics.PackedColor
import graphics.Requirements
import http.HttpClient
import infra.ConfigStore
import infra.CursorColumns
import infra.QueryUtil
import com.google.gson.JsonParseException
import loader.ComposeModuleLoader
import logging.Logger
import androidx.core.internal.view.SupportMenuItem
import messages.EventMessage
import naming.NamedComponent
import nodes.ViewNode
import options.LoggingOptions
import persistence.FeatureFlags
import persistence.MeasurementService
import persistence.PersistedStore
import query.SearchQuery
import query.SearchTransform
import repository.SearchRepository
import results.ResultFlow
import room.BoundQuery
import room.SqlDatabase
import scroll.LastScrollInfo
import search.SearchContext
import search.SearchOrder
import store.InitLockBlock
import store.PersistentStore
import store.StoreState
import support.ExecutorUtils
import support.JsonParsing
import support.LogExtensions
import support.StreamUtils
import support.ThreadChecks
import surfaces.ReleaseTask
import surfaces.SurfacePair
import kotlinx.coroutines.sync.Mutex
import util.ChildViewSequence
import util.FileReading
import validation.ArgumentChecks
import viewclass.ViewClassChecks
import viewtree.ViewTreeWalker
import webevent.WebEventHandler
import app.weblogs.WebLogEventHandler
import webview.rum.WebViewRumEventConsumer
import app.remote.CountryRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.ui3.Logger2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CrashlyticsBridge :
    EventConsumer,
    NamedComponent,
    AnalyticsEventReceiver,
    AnalyticsEventLogger,
    CrashHandlerModule,
    CompatActionModeCallback {

    companion object {
        @JvmField
        var instanceHolder: CrashlyticsBridge? = null

        /**
         * Chooses the wrapper from the view's current scroll ability. A view that scrolls both
         * ways gives BidirectionalScrollable unless verticalOnly is set, in which case it gives
         * VerticalScrollable. A horizontal-only view gives null when verticalOnly is true, and a
         * view that cannot move at all always gives null.
         */
        @JvmStatic
        fun scrollHandleFor(scrollContainer: View, verticalOnly: Boolean): ScrollableView? {
            // Probing -1 and 1 checks both directions on an axis, so a list already at its top
            // still counts as vertical when it can move down.
            val vertical = scrollContainer.canScrollVertically(-1) || scrollContainer.canScrollVertically(1)
            val horizontal = scrollContainer.canScrollHorizontally(-1) || scrollContainer.canScrollHorizontally(1)
            // The branch order matters: the two-axis case is tested first, so a view scrolling
            // both ways never falls into the single-axis branches unless verticalOnly rules it
            // out.
            return if (vertical && horizontal && !verticalOnly) {
                BidirectionalScrollable(scrollContainer)
            } else if (vertical) {
                VerticalScrollable(scrollContainer)
            } else if (horizontal && !verticalOnly) {
                HorizontalScrollable(scrollContainer)
            } else {
                null
            }
        }

        // Unpacks each packed offset into its x and y floats.
        @JvmStatic
        fun toFloatArray(list: ArrayList<*>): FloatArray {
            // Two floats come from every element, so 3 offsets give a 6-float array and index i
            // reads element i / 2.
            val size = list.size * 2
            val fArr = FloatArray(size)
            for (i in 0 until size) {
                // Even indexes take the high 32 bits and odd indexes the low 32 bits, each read as
                // raw float bits; a packed value of 0x3F80000040000000 yields 1.0f then 2.0f.
                val packed = (list[i / 2] as PackedOffset).packedValue
                fArr[i] = if (i % 2 == 0) {
                    java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                } else {
                    // Masking with 0xffffffffL before toInt keeps only the low word, so the high
                    // word cannot leak into the second float.
                    java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                }
            }
            return fArr
        }
    }

    // The meaning of these slots depends on the constructor that filled them.
    @JvmField
    var primary: Any? = null

    /**
     * Read as the saved previous uncaught handler by uninstall, the ActionModeWrapper list by
     * getActionModeWrapper, the cached Bundle by loadBundle and saveBundle, the lock object in
     * logEvent, and the class-name resolver in findScrollTarget.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Read as the install flag (AtomicBoolean), the Context for menu and action-mode wrappers, the
     * fallback Bundle, the completion signal in runIfNeeded, the insert adapter, and the TimeUnit
     * for the latch wait.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Read as the InternalLogger in accept, the menu-wrapper cache, the PersistedStore, the latch
     * during logEvent, the name returned by getName, and the Logger in findScrollTarget.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Fills the slots according to variant: 17 and 20 have their own branches, and every other
     * value builds the operation registry. Variant 20 fills only primary and quaternary, so
     * secondary and tertiary stay null.
     */
    constructor(variant: Int) {
        when (variant) {
            17 -> {
                // Variant 17 stores two empty ArrayBackedMaps in primary and quaternary, a
                // SparseArray in tertiary, and a LongKeyedArray in secondary.
                primary = ArrayBackedMap<Any?, Any?>(0)
                tertiary = SparseArray<Any?>()
                secondary = LongKeyedArray(null)
                quaternary = ArrayBackedMap<Any?, Any?>(0)
            }
            20 -> {
                // The processor goes into primary and a Logger tagged "BridgeEventProcessor" into
                // quaternary.
                val processor = BridgeEventProcessor()
                quaternary = Logger("BridgeEventProcessor")
                primary = processor
            }
            else -> {
                // Builds a ComponentHolder with a HashMap in first and an s_2(6) in second, then
                // registers seven s_2 groups created with 0 to 5 and 7. Each group's `a`
                // collection receives one family of D_2 constants before the group is passed to
                // register.
                val registry = ComponentHolder(14, false)
                registry.first = HashMap<Any?, Any?>()
                registry.second = com.google.android.gms.internal.measurement.s_2(6)
                val sVar2 = com.google.android.gms.internal.measurement.s_2(0)
                // Group 0 takes the seven bitwise constants; the following groups take comparison,
                // control, logical, loop, arithmetic and value constants, in that order.
                val bitwise = sVar2.a
                bitwise.add(D_2.BITWISE_AND)
                bitwise.add(D_2.BITWISE_LEFT_SHIFT)
                bitwise.add(D_2.BITWISE_NOT)
                bitwise.add(D_2.BITWISE_OR)
                bitwise.add(D_2.BITWISE_RIGHT_SHIFT)
                bitwise.add(D_2.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwise.add(D_2.BITWISE_XOR)
                registry.register(sVar2)
                val sVar3 = com.google.android.gms.internal.measurement.s_2(1)
                val comparison = sVar3.a
                comparison.add(D_2.EQUALS)
                comparison.add(D_2.GREATER_THAN)
                comparison.add(D_2.GREATER_THAN_EQUALS)
                comparison.add(D_2.IDENTITY_EQUALS)
                comparison.add(D_2.IDENTITY_NOT_EQUALS)
                comparison.add(D_2.LESS_THAN)
                comparison.add(D_2.LESS_THAN_EQUALS)
                comparison.add(D_2.NOT_EQUALS)
                registry.register(sVar3)
                val sVar4 = com.google.android.gms.internal.measurement.s_2(2)
                val control = sVar4.a
                control.add(D_2.APPLY)
                control.add(D_2.BLOCK)
                control.add(D_2.BREAK)
                control.add(D_2.CASE)
                control.add(D_2.DEFAULT)
                control.add(D_2.CONTINUE)
                control.add(D_2.DEFINE_FUNCTION)
                control.add(D_2.FN)
                control.add(D_2.IF)
                control.add(D_2.QUOTE)
                control.add(D_2.RETURN)
                control.add(D_2.SWITCH)
                control.add(D_2.TERNARY)
                registry.register(sVar4)
                val sVar5 = com.google.android.gms.internal.measurement.s_2(3)
                val logical = sVar5.a
                logical.add(D_2.AND)
                logical.add(D_2.NOT)
                logical.add(D_2.OR)
                registry.register(sVar5)
                val sVar6 = com.google.android.gms.internal.measurement.s_2(4)
                val loops = sVar6.a
                loops.add(D_2.FOR_IN)
                loops.add(D_2.FOR_IN_CONST)
                loops.add(D_2.FOR_IN_LET)
                loops.add(D_2.FOR_LET)
                loops.add(D_2.FOR_OF)
                loops.add(D_2.FOR_OF_CONST)
                loops.add(D_2.FOR_OF_LET)
                loops.add(D_2.WHILE)
                registry.register(sVar6)
                val sVar7 = com.google.android.gms.internal.measurement.s_2(5)
                val math = sVar7.a
                math.add(D_2.ADD)
                math.add(D_2.DIVIDE)
                math.add(D_2.MODULUS)
                math.add(D_2.MULTIPLY)
                math.add(D_2.NEGATE)
                math.add(D_2.POST_DECREMENT)
                math.add(D_2.POST_INCREMENT)
                math.add(D_2.PRE_DECREMENT)
                math.add(D_2.PRE_INCREMENT)
                math.add(D_2.SUBTRACT)
                registry.register(sVar7)
                val sVar8 = com.google.android.gms.internal.measurement.s_2(7)
                val values = sVar8.a
                values.add(D_2.ASSIGN)
                values.add(D_2.CONST)
                values.add(D_2.CREATE_ARRAY)
                values.add(D_2.CREATE_OBJECT)
                values.add(D_2.EXPRESSION_LIST)
                values.add(D_2.GET)
                values.add(D_2.GET_INDEX)
                values.add(D_2.GET_PROPERTY)
                values.add(D_2.NULL)
                values.add(D_2.SET_PROPERTY)
                values.add(D_2.TYPEOF)
                values.add(D_2.UNDEFINED)
                values.add(D_2.VAR)
                registry.register(sVar8)
                // evaluateAll later reads this slot back as the ComponentHolder and calls its
                // evaluate.
                primary = registry
                // The q_2 is built over the registry and kept in secondary, which evaluateAll
                // passes to N_2.i; tertiary keeps the result of its D().
                val M02 = com.google.firebase.messaging.q_2(null, registry)
                secondary = M02
                tertiary = M02.D()
                // The C2_2 keeps a HashMap in `a`. It is stored in quaternary and exposed to the
                // q_2 under "require" through a t4_2.
                val P1 = C2_2()
                P1.a = HashMap<Any?, Any?>()
                quaternary = P1
                M02.G("require", t4_2(P1))
                val q1 = b0_2()
                (P1.a as HashMap<Any?, Any?>)["internal.platform"] = q1
                // "runtime.counter" starts at 0.0.
                M02.G("runtime.counter", com.google.android.gms.internal.measurement.g_2(0.0))
            }
        }
    }

    /**
     * Checks that texture coordinates and colors have one entry per position, and that every index
     * points inside the positions list. The arrays are then converted: positions go into primary,
     * texture coordinates into tertiary, ARGB colors into secondary and indices as shorts into
     * quaternary.
     */
    constructor(list: ArrayList<*>, list2: ArrayList<*>, list3: ArrayList<*>, list4: List<*>) {
        if (list2.size != list.size) {
            Requirements.fail("positions and textureCoordinates lengths must match.")
        }
        if (list3.size != list.size) {
            Requirements.fail("positions and colors lengths must match.")
        }
        val indexCount = list4.size
        // Stops at the first bad index. With 4 positions, indices [0, 3, 4] report 4 and no later
        // index is checked.
        for (i in 0 until indexCount) {
            val intValue: Int = (list4[i] as Number).toInt()
            if (intValue < 0 || intValue >= list.size) {
                Requirements.fail("indices values must be valid indices in the positions list.")
                break
            }
        }
        // Each offset becomes two floats, so primary and tertiary hold twice as many entries as
        // there are vertices.
        primary = toFloatArray(list)
        tertiary = toFloatArray(list2)
        val colorCount = list3.size
        val iArr = IntArray(colorCount)
        for (i2 in 0 until colorCount) {
            iArr[i2] = ColorConversions.toArgb((list3[i2] as PackedColor).value)
        }
        // One ARGB int per color, in the same order as positions.
        secondary = iArr
        val shortCount = list4.size
        val sArr = ShortArray(shortCount)
        for (i3 in 0 until shortCount) {
            // toShort keeps the low 16 bits, so an index of 70000 is stored as 4464.
            sArr[i3] = (list4[i3] as Number).toInt().toShort()
        }
        quaternary = sArr
    }

    /** getProducts: the products, country and filters repositories and the logger, in that order. */
    constructor(
        productsRepository: ProductCaches,
        countryRepository: CountryRepository,
        filtersRepository: FacetFiltersRepository,
        logger: Logger2,
    ) {
        primary = productsRepository
        secondary = countryRepository
        tertiary = filtersRepository
        quaternary = logger
    }

    /**
     * The preference key goes into primary and must not be empty. tertiary gets an empty Bundle
     * that loadBundle falls back on. secondary is left null, so the first loadBundle reads
     * preferences.
     */
    constructor(g0: PersistedStore, str: String?) {
        quaternary = g0
        ArgumentChecks.checkNotEmpty(str)
        primary = str
        tertiary = Bundle()
    }

    /**
     * Leaves all four slots null; they are public fields, so a caller must fill them before any
     * method casts them.
     */
    constructor()

    /**
     * Puts back the handler that install saved in secondary, so install must have run on this
     * instance first, and then clears the flag.
     */
    override fun uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(secondary as Thread.UncaughtExceptionHandler?)
        (tertiary as AtomicBoolean).set(false)
    }

    /**
     * Uses the same cached wrapper that getActionModeWrapper returned for this mode in the earlier
     * callbacks.
     */
    override fun onDestroyActionMode(mode: CompatActionMode) {
        val wrapper = getActionModeWrapper(mode)
        (primary as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * The current default handler is saved before the replacement is set, so uninstall can restore
     * it. The new handler also receives it as previousHandler.
     */
    override fun install(appContext: Context) {
        secondary = Thread.getDefaultUncaughtExceptionHandler()
        val handler = CrashExceptionHandler(primary as CrashProcessor, appContext)
        handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        (tertiary as AtomicBoolean).set(true)
    }

    /**
     * Shares the quaternary cache with onCreateActionMode, so create and prepare hand the callback
     * the same Menu wrapper for the same compat menu.
     */
    override fun onPrepareActionMode(mode: CompatActionMode, menu: SupportMenu): Boolean {
        val wrapper = getActionModeWrapper(mode)
        // The cache is keyed by the compat menu; a miss builds a MenuWrapperICS with the tertiary
        // Context and stores it.
        val menus = quaternary as CompactArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(tertiary as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (primary as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Expects a JSON object with "eventType" and "event". A missing key or unparsable text is
     * logged to both maintainer and telemetry targets, and the event is dropped.
     */
    override fun accept(value: Any?) {
        val event = value as String
        val telemetry = Target.TELEMETRY
        val maintainer = Target.MAINTAINER
        val error = Level.ERROR
        try {
            // A parse failure here skips straight to the JsonParseException handler, so no handler
            // sees malformed input.
            val webEvent = JsonParsing.parse(event).asObject()
            val members = webEvent.members
            if (!members.containsKey("eventType")) {
                LogExtensions.logToAudiences(
                    quaternary as InternalLogger,
                    error,
                    collections.C_2.j(arrayOf(maintainer, telemetry)),
                    EventMessage(event, 13),
                )
                return
            }
            if (!members.containsKey("event")) {
                LogExtensions.logToAudiences(
                    quaternary as InternalLogger,
                    error,
                    collections.C_2.j(arrayOf(maintainer, telemetry)),
                    EventMessage(event, 14),
                )
                return
            }
            // For example, {"eventType":"t","event":{...}} with t in the WebLogEventHandler set
            // sends Pair(inner event, "t") to secondary.
            val eventType = webEvent.member("eventType").asText()
            val wrappedEvent = webEvent.member("event").asObject()
            // Type sets are tried in a fixed order: web log, then WebView RUM, then
            // WebEventHandler. A type present in more than one set goes only to the first match.
            if (WebLogEventHandler.eventTypes.contains(eventType)) {
                (secondary as WebLogEventHandler).accept(Pair(wrappedEvent, eventType))
                return
            }
            if (WebViewRumEventConsumer.eventTypes.contains(eventType)) {
                (primary as WebViewRumEventConsumer).accept(wrappedEvent)
                return
            }
            // Unlike the two branches above, this handler receives the whole outer object, not
            // only the inner "event".
            if (WebEventHandler.eventTypes.contains(eventType)) {
                (tertiary as EventConsumer).accept(webEvent)
                return
            }
            // A type no handler knows is logged to the maintainer target only.
            LogExtensions.logToAudience(quaternary as InternalLogger, error, maintainer, EventMessage(eventType, 15))
        } catch (failure: JsonParseException) {
            // The raw string and the exception are both logged with the two targets.
            val audiences = collections.C_2.j(arrayOf(maintainer, telemetry))
            val message = EventMessage(event, 16)
            LogExtensions.logToAudiences(quaternary as InternalLogger, error, audiences, message, failure)
        }
    }

    /**
     * Valid only when the constructor stored a String in quaternary; otherwise the cast fails.
     */
    override fun getName(): String {
        return quaternary as String
    }

    // Looks at the views under the last scroll first, then Compose, then walks the whole view tree.
    fun findScrollTarget(rootView: ViewGroup, verticalOnly: Boolean): ScrollTarget {
        // When the "long_snapshot_jetpack_compose" flag is off, composeModule stays null and both
        // Compose lookups below are skipped.
        val composeEnabled = CoreExtensions.isFeatureEnabled(SolrarenModule.b, "long_snapshot_jetpack_compose")
        var composeTarget: ComposeScrollTarget? = null
        val composeModule: ComposeModule? = if (composeEnabled) {
            (primary as ComposeModuleLoader).invoke() as ComposeModule
        } else {
            null
        }
        // tertiary holds the last recorded scroll; secondary resolves a view's class name.
        val windowState = tertiary as StateHolder
        var lastScroll = windowState.state as LastScrollInfo?
        val classNameOf = secondary as ClassNameResolver
        var target: ScrollTarget? = null
        if (lastScroll != null) {
            // The last scroll is ignored when its weakly held window token was collected or
            // belongs to a different window than rootView.
            if ((lastScroll.reference as WeakReference<*>).get() as IBinder? != rootView.windowToken) {
                lastScroll = null
            }
        }
        if (lastScroll != null) {
            // The walker collects the views at the recorded x and y as a linked list of ViewNodes
            // in `visited`; the loop copies out the views whose weak references are still alive.
            val visited = StateHolder(25, false)
            val walkInfo = LastScrollInfo(lastScroll.x, lastScroll.y, visited)
            ViewTreeWalker(13, walkInfo).walk(rootView)
            val views = ArrayList<Any>()
            var node = visited.state as ViewNode?
            while (node != null) {
                val found = (node.viewRef as WeakReference<*>).get()
                if (found != null) {
                    views.add(found)
                }
                node = node.next as ViewNode?
            }
            // The first view yielding a candidate wins. Plain views qualify only if they are
            // scroll containers, ScrollView or NestedScrollView, and are not HorizontalScrollView,
            // WebView, a view with class name NavigationMenuView, or one whose resolved class name
            // matches ViewPager2.
            for (item in views) {
                val view = item as View
                var candidate: ScrollTarget? = null
                // Compose views are asked with the recorded position, or with null when no scroll
                // is recorded now.
                if (composeModule != null && view is AndroidComposeView) {
                    val current = windowState.state as LastScrollInfo?
                    val scrollable = composeModule.c(
                        view,
                        if (current != null) Pair(current.x, current.y) else null,
                    )
                    if (scrollable != null) {
                        candidate = ComposeScrollTarget(scrollable)
                    }
                } else if ((view.isScrollContainer || view is ScrollView || view is NestedScrollView) &&
                    view !is HorizontalScrollView &&
                    view !is WebView &&
                    !ViewClassChecks.hasClassName(view, "NavigationMenuView") &&
                    !text.s_2.o(classNameOf.invoke(view) as String, "androidx.viewpager2.widget.ViewPager2", false)
                ) {
                    candidate = scrollHandleFor(view, verticalOnly)
                }
                if (candidate != null) {
                    target = candidate
                    break
                }
            }
        }
        val logger = quaternary as Logger
        logger.debug("Searched last scrolled: $target")
        // Compose is searched from the root with no position, and only when the last-scroll search
        // found nothing.
        if (target == null && composeModule != null) {
            val scrollable = composeModule.c(rootView, null)
            if (scrollable != null) {
                composeTarget = ComposeScrollTarget(scrollable)
            }
            logger.debug("Searched Compose: $composeTarget")
            target = composeTarget
        }
        if (target == null) {
            // rootView seeds the queue, so the first removeAt has an element. Taking from index 0
            // visits views in the order they were queued.
            val queue = arrayListOf<View>(rootView)
            while (true) {
                // The same filter as the last-scroll search decides which views get a scroll
                // handle.
                val view = queue.removeAt(0)
                if ((view.isScrollContainer || view is ScrollView || view is NestedScrollView) &&
                    view !is HorizontalScrollView &&
                    view !is WebView &&
                    !ViewClassChecks.hasClassName(view, "NavigationMenuView") &&
                    !text.s_2.o(classNameOf.invoke(view) as String, "androidx.viewpager2.widget.ViewPager2", false)
                ) {
                    target = scrollHandleFor(view, verticalOnly)
                }
                // A ViewGroup's children go to H_2.u with the queue before the exit check, so they
                // are queued even when this view already matched.
                if (view is ViewGroup) {
                    collections.H_2.u(queue, ChildViewSequence(5, view))
                }
                // The walk ends at the first match or when no views remain to visit.
                if (target != null || queue.isEmpty()) {
                    logger.debug("Searched view tree: $target")
                    break
                }
            }
        }
        // Never returns null; when nothing scrolls the result is NoScrollTarget.
        return target ?: NoScrollTarget
    }

    /**
     * The item is wrapped anew on every click; unlike menus, item wrappers are not cached.
     */
    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val wrappedItem = androidx.appcompat.view.menu.a_2(tertiary as Context, item as SupportMenuItem)
        return (primary as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    /**
     * The wrapper made here is stored in the quaternary cache and reused by onPrepareActionMode.
     */
    override fun onCreateActionMode(mode: CompatActionMode, menu: SupportMenu): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menus = quaternary as CompactArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(tertiary as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (primary as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Must run on the main thread. Closes the primary surface and, once its termination future
     * finishes, runs ReleaseTask with the capture output. If a secondary surface exists, it is
     * closed and followed by ReleaseTask(null, 1).
     */
    fun release() {
        ThreadChecks.checkMainThread()
        val pipeline = tertiary as ProcessingPipeline
        ThreadChecks.checkMainThread()
        val surfaces = pipeline.surfaces as SurfacePair
        Objects.requireNonNull(surfaces)
        val output = pipeline.output as CaptureOutput
        Objects.requireNonNull(output)
        // The surface pair and the output must both be present, or requireNonNull throws before
        // anything is closed.
        val primarySurface = surfaces.primarySurface
        Objects.requireNonNull(primarySurface)
        primarySurface.close()
        val closedSurface = surfaces.primarySurface
        Objects.requireNonNull(closedSurface)
        // The direct executor runs the release on whichever thread completes the termination
        // future.
        FutureUtils.nonCancellable(closedSurface.terminationFuture)
            .addListener(ReleaseTask(output, 0), ExecutorUtils.directExecutor())
        val secondarySurface = surfaces.secondarySurface
        if (secondarySurface != null) {
            secondarySurface.close()
            FutureUtils.nonCancellable(surfaces.secondarySurface.terminationFuture)
                .addListener(ReleaseTask(null, 1), ExecutorUtils.directExecutor())
        }
        secondary as N1_2
    }

    /**
     * When secondary holds a non-empty task list, the state is read inside the coordinator's lock
     * through InitLockBlock; a null or empty list reads it directly with false. Either result is
     * then offered to the cache.
     */
    suspend fun initialize() {
        val initTasks = secondary as List<*>?
        val store = quaternary as PersistentStore
        val state: StoreState = if (initTasks != null && !initTasks.isEmpty()) {
            store.coordinator().lock(InitLockBlock(store, this, null)) as StoreState
        } else {
            PersistentStore.readState(store, false) as StoreState
        }
        (quaternary as PersistentStore).cache.tryUpdate(state)
    }

    /**
     * Acts only while logEvent holds a latch in quaternary. Without one it returns at once, and
     * names other than "_ae" are ignored.
     */
    override fun onEvent(name: String?, params: Bundle?) {
        val latch = quaternary as CountDownLatch? ?: return
        if ("_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Finds the wrapper for a mode by identity in the secondary list, or creates one with the
     * tertiary Context and appends it. Repeated calls for mode A return the same object, and each
     * new mode adds one entry.
     */
    fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper {
        val wrappers = secondary as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val actionModeHolder = wrappers[i]
            // Identity (===) is used, so two equal but distinct modes get separate wrappers; null
            // entries are skipped.
            if (actionModeHolder != null && actionModeHolder.wrapped === mode) {
                return actionModeHolder
            }
        }
        val actionModeHolder2 = ActionModeWrapper(tertiary as Context, mode)
        wrappers.add(actionModeHolder2)
        return actionModeHolder2
    }

    /**
     * Looks up one row by work spec id and generation and returns null when none matches. A null
     * id is bound as SQL NULL, and since "=" never matches NULL, such a lookup returns null.
     */
    fun getSystemIdInfo(id: WorkGenerationId): SystemIdRecord? {
        val query = BoundQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        val workSpecId = id.workSpecId
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        query.bindLong(2, id.generation.toLong())
        val database: SqlDatabase = primary as WorkDatabase_Impl
        // Fails when called on the main thread, before any query runs.
        database.assertNotMainThread()
        val cursor = QueryUtil.query(database, query)
        val record: SystemIdRecord?
        try {
            val idColumn = CursorColumns.indexOrThrow(cursor, "work_spec_id")
            val generationColumn = CursorColumns.indexOrThrow(cursor, "generation")
            val systemIdColumn = CursorColumns.indexOrThrow(cursor, "system_id")
            // Only the first row is read; a stored null work_spec_id comes back as null.
            record = if (cursor.moveToFirst()) {
                val storedId = if (!cursor.isNull(idColumn)) cursor.getString(idColumn) else null
                val generation = cursor.getInt(generationColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdRecord(storedId, generation, systemId)
            } else {
                null
            }
        } finally {
            // The cursor is closed and the query released even when reading a column throws.
            cursor.close()
            query.release()
        }
        return record
    }

    /**
     * The insert runs inside a transaction. Because setTransactionSuccessful is skipped when
     * insert throws, endTransaction then rolls the insert back.
     */
    fun insertSystemIdInfo(ws: SystemIdRecord) {
        val database: SqlDatabase = primary as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (tertiary as SystemIdInsertAdapter).insert(ws)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Observes the repository in tertiary and feeds it through FlowAdapter and FlowOps.limit(…,
     * 1). SearchTransform receives every query argument together with this bridge.
     */
    fun searchResults(
        context: SearchContext?,
        filters: List<*>,
        offset: Int,
        limit: Int,
        search: SearchQuery,
        order: SearchOrder?,
        refresh: Boolean,
    ): ResultFlow {
        val source = (tertiary as SearchRepository).observe()
        return FlowOps.transform(
            FlowOps.limit(FlowAdapter(source, 13), 1),
            SearchTransform(null, this, search, offset, limit, filters, order, refresh, context),
        )
    }

    /**
     * Uploads the file's bytes as-is to the crash endpoint and deletes the file only after a
     * successful post. A failed post is logged through the sender's Logger and leaves the file on
     * disk.
     */
    fun sendCrashFile(path: String) {
        val file = File(path)
        val data = FileReading.readAll(file)
        // An empty file is neither sent nor deleted.
        if (data.size != 0) {
            val endpoint = (ConfigStore.current().baseUrl as String) + "/mobile/v1/crashes"
            val options = ConfigStore.current().loggingOptions as LoggingOptions
            val sender = tertiary as ComponentHolder
            // The headers state that the body is gzip-compressed protobuf, so the file must
            // already hold gzipped bytes.
            val headers = mutableMapOf(
                Pair("Content-Encoding", "gzip"),
                Pair("Content-Type", "application/x-protobuf"),
                Pair("X-Proto-Schema-Version", "1"),
            )
            // Request logging is asked of the server only when the logging options enable it.
            if (options.logRequests) {
                headers["cs-log-request"] = "true"
            }
            val failure = (sender.first as HttpClient).post(endpoint, data, headers).exception
            if (failure != null) {
                (sender.second as Logger).error(failure, "Failed to send the crash event data to: $endpoint")
            } else {
                val logger = CrashLogging.logger
                try {
                    // After a successful send, the file is decompressed and parsed locally just to
                    // write a summary line. An IOException here is logged and does not stop the
                    // delete below.
                    val bytes = GZIPInputStream(ByteArrayInputStream(data)).use { StreamUtils.readAll(it) }
                    val crash = MobileStacktrace.Crash.j(bytes)
                    // Adds a "ReactNative " prefix to the message when the platform field equals
                    // "reactNative".
                    val prefix = if (crash.f().g() == "reactNative") "ReactNative " else ""
                    logger.info(
                        "${prefix}Crash event detected and sent for userID: \"${crash.f().i()}\" session: [" +
                            "${crash.f().h()}] on screen: [${crash.f().j()}] crashID: [${crash.g()}]",
                    )
                } catch (e: IOException) {
                    CoreExtensions.logError(logger, "Failed to read crash file", e)
                }
                file.delete()
            }
        }
    }

    /**
     * Runs initialize at most once across concurrent callers. The first check avoids locking once
     * done, and the second check under the mutex stops a waiting caller from running it again.
     */
    suspend fun runIfNeeded() {
        if ((tertiary as CompletableSignal).isDone()) {
            return
        }
        val mutex = primary as Mutex
        mutex.lock(null)
        try {
            // Rechecked after the lock because another caller may have finished initialize while
            // this one waited.
            if ((tertiary as CompletableSignal).isDone()) {
                return
            }
            initialize()
            val done: Completable = tertiary as CompletableSignal
            // The signal is completed only after initialize returns. If initialize throws, the
            // mutex is still released in finally and a later call tries again.
            done.complete(Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * The crash is saved to the session's crash store only when a SessionController instance
     * exists, but it is logged through CrashLogging in every case.
     */
    fun recordCrash(crashWrapped: WrappedCrash) {
        val session = SessionController.instance
        val crash = crashWrapped.crash
        if (session != null) {
            val event = CrashEvent(crashWrapped.timestamp, crash.g(), crash.h(), crash.f().g())
            session.crashStore.addCrashAndSaveToDisk(event)
        }
        CrashLogging.logCrash(crash)
    }

    /**
     * Forwards the event, then blocks up to 500 units of the tertiary TimeUnit for onEvent to see
     * "_ae". With MILLISECONDS, that is half a second.
     */
    override fun logEvent(params: Bundle) {
        // Locking on secondary serializes concurrent calls, so each call has its own latch in
        // quaternary.
        synchronized(secondary!!) {
            val log = CrashlyticsLog.instance
            log.debug("Logging event _ae to Firebase Analytics with params $params")
            // The latch is stored before forwarding, so an "_ae" callback arriving during the
            // forward call is not lost.
            quaternary = CountDownLatch(1)
            (primary as EventForwarder).logEvent(params)
            log.debug("Awaiting app exception callback from Analytics...")
            try {
                // await returns false on timeout, which only logs a warning; the event has already
                // been forwarded.
                if ((quaternary as CountDownLatch).await(500, tertiary as TimeUnit)) {
                    log.debug("App exception callback received from Analytics listener.")
                } else {
                    log.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null,
                )
            }
            // Clearing the latch makes later onEvent calls no-ops until the next logEvent.
            quaternary = null
        }
    }

    // Each persisted entry is a JSON object: "n" name, "t" type tag, "v" value as text.
    fun loadBundle(): Bundle {
        // The bundle is cached in secondary. Only the first call, or a call after construction,
        // reads preferences under the key in primary; later calls reuse the cache.
        if (secondary as Bundle? == null) {
            val store = quaternary as PersistedStore
            // A missing key skips parsing and falls through to the empty fallback bundle.
            val json = store.preferences().getString(primary as String, null)
            if (json != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(json)
                    // A bad entry is dropped alone; for example,
                    // [{"n":"a","t":"l","v":"5"},{"n":"b","t":"l","v":"x"}] keeps a=5 and logs the
                    // bad value for b.
                    for (i in 0 until array.length()) {
                        try {
                            val item = array.getJSONObject(i)
                            val name = item.getString("n")
                            val type = item.getString("t")
                            // Array types are read only while ARRAY_BUNDLE_VALUES is enabled; with
                            // the flag off, such entries are skipped without a log.
                            when (type) {
                                "s" -> bundle.putString(name, item.getString("v"))
                                "d" -> bundle.putDouble(name, item.getString("v").toDouble())
                                "l" -> bundle.putLong(name, item.getString("v").toLong())
                                "ia" -> {
                                    val service = store.service as MeasurementService
                                    N3_2.a()
                                    if (service.config.isEnabled(null, FeatureFlags.ARRAY_BUNDLE_VALUES)) {
                                        val values = JSONArray(item.getString("v"))
                                        val length = values.length()
                                        val ints = IntArray(length)
                                        for (j in 0 until length) {
                                            // The value text such as "[1, 2]" parses as a JSON
                                            // array. optInt gives 0 for an entry that is not a
                                            // number, so it never throws.
                                            ints[j] = values.optInt(j)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }
                                "la" -> {
                                    val service = store.service as MeasurementService
                                    N3_2.a()
                                    if (service.config.isEnabled(null, FeatureFlags.ARRAY_BUNDLE_VALUES)) {
                                        val values = JSONArray(item.getString("v"))
                                        val length = values.length()
                                        val longs = LongArray(length)
                                        for (j in 0 until length) {
                                            longs[j] = values.optLong(j)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }
                                else -> store.logs().error.logWithArg(type, "Unrecognized persisted bundle type. Type")
                            }
                        } catch (e: JSONException) {
                            // A missing field or an unparsable number costs only this entry.
                            store.logs().error.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            store.logs().error.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // Set even when every entry was dropped, so an empty bundle is then cached.
                    secondary = bundle
                } catch (e: JSONException) {
                    // A top-level parse failure leaves secondary null, so the fallback below
                    // applies.
                    store.logs().error.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // Falls back to the empty Bundle made by the constructor, so later calls do not
            // re-read preferences.
            if (secondary as Bundle? == null) {
                secondary = tertiary as Bundle
            }
        }
        val bundle = secondary as Bundle
        ArgumentChecks.checkNotNull(bundle)
        // Returns a copy, so callers cannot change the cached bundle.
        return Bundle(bundle)
    }

    /**
     * Returns the value of the last statement only, since each iteration overwrites result. With
     * no statements, n.A0 is returned. The scope is used only when a result is passed to the
     * registry's evaluate.
     */
    fun evaluateAll(
        scope: com.google.firebase.messaging.q_2,
        vararg statements: B1_2,
    ): com.google.android.gms.internal.measurement.n {
        var result: com.google.android.gms.internal.measurement.n = com.google.android.gms.internal.measurement.n.A0
        for (statement in statements) {
            // Each statement is converted by P1_2.b, then N_2.i runs with the q_2 from secondary
            // before the result is checked.
            result = P1_2.b(statement)
            N_2.i(secondary as com.google.firebase.messaging.q_2)
            // Only q_2 and o results go through the registry held in primary; any other result is
            // kept as it is.
            if (result is com.google.android.gms.internal.measurement.q_2 ||
                result is com.google.android.gms.internal.measurement.o
            ) {
                result = (primary as ComponentHolder).evaluate(scope, result)
            }
        }
        return result
    }

    /**
     * Writes a copy of the bundle as a JSON array under the key in primary, or removes the key
     * when the bundle is null or empty. The copy then replaces the cache in secondary, so
     * loadBundle returns it without reading preferences.
     */
    fun saveBundle(bundle: Bundle?) {
        val copy = if (bundle == null) Bundle() else Bundle(bundle)
        val store = quaternary as PersistedStore
        val editor = store.preferences().edit()
        val key = primary as String
        if (copy.size() == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            // Order follows keySet. For example, {"a": 5L, "b": "x"} is written as
            // [{"n":"a","v":"5","t":"l"},{"n":"b","v":"x","t":"s"}].
            for (name in copy.keySet()) {
                val value = copy.get(name)
                // Null values are skipped without a log.
                if (value != null) {
                    try {
                        val item = JSONObject()
                        item.put("n", name)
                        N3_2.a()
                        // With the flag on, int and long arrays are accepted too. Any value that
                        // is not String, Long, Double or one of these arrays, Integer included, is
                        // logged and skipped.
                        if ((store.service as MeasurementService).config.isEnabled(null, FeatureFlags.ARRAY_BUNDLE_VALUES)) {
                            if (value is String) {
                                item.put("v", value.toString())
                                item.put("t", "s")
                            } else if (value is Long) {
                                item.put("v", value.toString())
                                item.put("t", "l")
                            } else if (value is IntArray) {
                                // Arrays.toString yields text like "[1, 2]", which loadBundle
                                // parses back with JSONArray.
                                item.put("v", Arrays.toString(value))
                                item.put("t", "ia")
                            } else if (value is LongArray) {
                                item.put("v", Arrays.toString(value))
                                item.put("t", "la")
                            } else {
                                if (value !is Double) {
                                    store.logs().error.logWithArg(
                                        value.javaClass,
                                        "Cannot serialize bundle value to SharedPreferences. Type",
                                    )
                                    continue
                                }
                                item.put("v", value.toString())
                                item.put("t", "d")
                            }
                        } else {
                            // With the flag off, only String, Long and Double are kept; arrays are
                            // logged and skipped like any other type.
                            item.put("v", value.toString())
                            if (value is String) {
                                item.put("t", "s")
                            } else if (value is Long) {
                                item.put("t", "l")
                            } else {
                                if (value !is Double) {
                                    store.logs().error.logWithArg(
                                        value.javaClass,
                                        "Cannot serialize bundle value to SharedPreferences. Type",
                                    )
                                    continue
                                }
                                item.put("t", "d")
                            }
                        }
                        // An item is appended only after its type tag is set, because the skipped
                        // cases leave the loop through continue.
                        array.put(item)
                    } catch (e: JSONException) {
                        store.logs().error.logWithArg(e, "Cannot serialize bundle value to SharedPreferences")
                    }
                }
            }
            // Entries that were skipped are simply absent, so the next load drops them.
            editor.putString(key, array.toString())
        }
        // apply commits the edit asynchronously, which is why the cache is updated from the copy
        // instead of re-read.
        editor.apply()
        // The copy is cached even when it was empty and the key was removed.
        secondary = copy
    }
}
