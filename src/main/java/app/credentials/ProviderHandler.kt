/*
 * Bundles several unrelated roles behind one class. Each constructor stores a kind code and a
 * target object, and each method casts target to the type it needs. A method therefore only works
 * on an instance built with the matching constructor; on any other instance the cast fails with a
 * ClassCastException. The roles include mapping key events to editing commands, walking a view
 * tree, keeping the newest events per view, serializing maps, forwarding menu callbacks, handling
 * a capture-session failure, and locating a credential provider for an Activity. Only toString
 * reads kind; every other member ignores it.
 */
package app.credentials

import K0.I
import K0.d
import K0.f
import K0.g
import K0.i
import K0.j
import K0.l
import K0.m
import K0.n
import K0.q
import K0.s
import K0.y
import W0.f
import Ad.SearchSuspendLambda
import Af.LongSerializer
import Bf.s_2
import I5.RawBatchEvent
import L.c_2
import Le.CompletableResult
import T3.GetWishList
import Y7.C0_2
import Y7.E5_2
import Y7.X5_2
import Y7.Z5_2
import Z7.A3_2
import a5.PreferencesStore
import a5.SampleKey
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import app.async.OverlayPermissionChecker
import app.ui.screens2.InitializerLambda
import hf.h0_2
import hf.i_2
import r.k_2
import r.m_2
import s2.EventCallback
import app.editor.P0_2
import app.editor.W_2
import app.editor.X_2
import app.editor.Y_2
import app.editor.o0_2
import u1.G0_2
import u1.M_2
import u1.q_2
import u2.CredentialProvider
import serialization.ValueSerializer
import app.norlavo.NamedFlowSource
import app.norlavo.ScreenRecProvider
import app.norlavo.ScrollHandler
import app.norlavo.ViewTouched
import rum3.ViewInfo
import z.G_2
import z.o
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

class ProviderHandler : k_2, X_2, NamedFlowSource, ScrollHandler, c_2<Void?> {

    /**
     * Role code set by each constructor. Only toString branches on it: kind 4 delegates to the
     * target's own toString.
     */
    @JvmField
    val kind: Int

    /**
     * Role object that each method casts to its own expected type, such as PreferencesStore, Y_2,
     * ViewTouched, EventCallback, ActionMenuView, G0_2, Activity or G_2.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(debouncer: GetWishList) {
        kind = 10
        target = debouncer
    }

    constructor(networkFlow: h0_2) {
        kind = 9
        // The flow object is given a reference to this instance while the constructor is still
        // running; getFlow later returns it.
        target = SearchSuspendLambda(27, networkFlow, this)
    }

    constructor(setter: P0_2) {
        kind = 6
        target = setter
    }

    constructor(regularScreenRecProvider: ScreenRecProvider) {
        kind = 12
        target = regularScreenRecProvider
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 4 and 11 build their own target; any other kind gets the C0_2.a result instead.
        target =
            when (kind) {
                4 -> G0_2(q_2.a)
                11 -> EventCallback(11)
                else -> C0_2.a(InitializerLambda(21))
            }
    }

    constructor(eventMetaDeserializer: EventCallback) {
        kind = 14
        target = eventMetaDeserializer
    }

    constructor(executor: K.i_2) {
        kind = 16
        target = AtomicInteger(0)
    }

    constructor(context: Activity) {
        kind = 5
        target = context
    }

    override fun getName(): String = "network"

    override fun getType(): Int = 3

    override fun getFlow(): i_2 = target as SearchSuspendLambda

    /**
     * Reads the last-sent timestamp from the preferences target. A missing key defaults to 0, so
     * the first check counts as due at once. The comparison is strict, so a gap of exactly
     * 1,209,600,000 ms still returns false.
     */
    override fun isTelemetryReportDue(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastReportedTime =
            (target as PreferencesStore).getLong(
                SampleKey.TELEMETRY_LAST_REPORT_SENT_TIME_STAMP,
                0L,
            )
        // check if 2 weeks have passed since the last report was sent
        return (currentTime - lastReportedTime > 1209600000L)
    }

    /**
     * Maps a key event to an editing command, or returns null when nothing matches. Branches are
     * tried in this order: target predicate with Shift, target predicate alone, Ctrl without the
     * predicate, Shift alone, then plain keys. Inside each branch the first matching o0_2 check
     * decides the result.
     */
    override fun m(event: KeyEvent): W_2? {
        val wrappedEvent = m1.b_2(event)
        // KeyZ has two mappings for redo and undo, need to explicitly check if the shift key is pressed.
        if (
            (target as Y_2).invoke(wrappedEvent) && event.isShiftPressed
        ) {
            // When the predicate holds and Shift is down, only o0_2.g yields a command (REDO). Any
            // other key returns null instead of falling into the later branches.
            val code = A3_2.a(event.keyCode)
            return if (m1.a_2.a(code, o0_2.g)) {
                W_2.REDO
            } else null
        } else if ((target as Y_2).invoke(m1.b_2(event))) {
            // Without Shift, o0_2.g gives UNDO here, while the branch above turns the same key
            // with Shift into REDO. Both o0_2.b and o0_2.q give COPY.
            val shortcut = m1.c_2.b(event)
            return if (
                m1.a_2.a(shortcut, o0_2.b) ||
                    m1.a_2.a(shortcut, o0_2.q)
            ) {
                W_2.COPY
            } else if (m1.a_2.a(shortcut, o0_2.d)) {
                W_2.PASTE
            } else if (m1.a_2.a(shortcut, o0_2.f)) {
                W_2.CUT
            } else if (m1.a_2.a(shortcut, o0_2.a)) {
                W_2.SELECT_ALL
            } else if (m1.a_2.a(shortcut, o0_2.e)) {
                W_2.REDO
            } else if (m1.a_2.a(shortcut, o0_2.g)) {
                W_2.UNDO
            } else {
                null
            }
        } else if (event.isCtrlPressed) {
            // Ctrl held without the predicate matching returns null, so such combinations never
            // reach the movement mappings below.
            return null
        } else if (event.isShiftPressed) {
            // Shift turns movement keys into their SELECT_ variants. Here o0_2.q gives PASTE, but
            // in the predicate branch it gives COPY.
            val code = A3_2.a(event.keyCode)
            return if (m1.a_2.a(code, o0_2.i)) {
                W_2.SELECT_LEFT_CHAR
            } else if (m1.a_2.a(code, o0_2.j)) {
                W_2.SELECT_RIGHT_CHAR
            } else if (m1.a_2.a(code, o0_2.k)) {
                W_2.SELECT_UP
            } else if (m1.a_2.a(code, o0_2.l)) {
                W_2.SELECT_DOWN
            } else if (m1.a_2.a(code, o0_2.m)) {
                W_2.SELECT_PAGE_UP
            } else if (m1.a_2.a(code, o0_2.n)) {
                W_2.SELECT_PAGE_DOWN
            } else if (m1.a_2.a(code, o0_2.o)) {
                W_2.SELECT_LINE_START
            } else if (m1.a_2.a(code, o0_2.p)) {
                W_2.SELECT_LINE_END
            } else if (m1.a_2.a(code, o0_2.q)) {
                W_2.PASTE
            } else {
                null
            }
        } else {
            // Plain keys map to caret movement and editing; o0_2.r and o0_2.s both give NEW_LINE.
            val code = A3_2.a(event.keyCode)
            return if (m1.a_2.a(code, o0_2.i)) {
                W_2.LEFT_CHAR
            } else if (m1.a_2.a(code, o0_2.j)) {
                W_2.RIGHT_CHAR
            } else if (m1.a_2.a(code, o0_2.k)) {
                W_2.UP
            } else if (m1.a_2.a(code, o0_2.l)) {
                W_2.DOWN
            } else if (m1.a_2.a(code, o0_2.m)) {
                W_2.PAGE_UP
            } else if (m1.a_2.a(code, o0_2.n)) {
                W_2.PAGE_DOWN
            } else if (m1.a_2.a(code, o0_2.o)) {
                W_2.LINE_START
            } else if (m1.a_2.a(code, o0_2.p)) {
                W_2.LINE_END
            } else if (
                m1.a_2.a(code, o0_2.r) ||
                    m1.a_2.a(code, o0_2.s)
            ) {
                W_2.NEW_LINE
            } else if (m1.a_2.a(code, o0_2.t)) {
                W_2.DELETE_PREV_CHAR
            } else if (m1.a_2.a(code, o0_2.u)) {
                W_2.DELETE_NEXT_CHAR
            } else if (
                m1.a_2.a(
                    code,
                    o0_2.v,
                )
            ) {
                W_2.PASTE
            } else if (
                m1.a_2.a(
                    code,
                    o0_2.w,
                )
            ) {
                W_2.CUT
            } else if (
                m1.a_2.a(
                    code,
                    o0_2.x,
                )
            ) {
                W_2.COPY
            } else if (m1.a_2.a(code, o0_2.y)) {
                W_2.TAB
            } else {
                null
            }
        }
    }

    /**
     * Walks the tree depth first. Every visited ViewGroup, starting with the root, gets
     * onViewTouched, and every visible child that is not a group gets onObserveEnd. Children that
     * are INVISIBLE or GONE are skipped along with their whole subtree. The root's own visibility
     * is not checked.
     */
    fun applyRecursively(view: ViewGroup) {
        val target = target as ViewTouched
        target.onViewTouched(view)
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                if (child is ViewGroup) {
                    applyRecursively(child)
                } else {
                    // We have reached a terminal view!
                    target.onObserveEnd(child)
                }
            }
        }
    }

    /**
     * Returns null for a null map. Otherwise the target encodes the map with a serializer that
     * Z5_2 composes from LongSerializer and ValueSerializer.
     */
    fun serialize(data: Map<*, *>?): String? {
        return if (data == null) null
        else {
            val serializer = Z5_2.f(Z5_2.b(LongSerializer, Z5_2.f(Z5_2.a(Z5_2.f(ValueSerializer)))))
            (target as s_2)
                .c(
                    serializer,
                    data,
                )
        }
    }

    /**
     * Keeps, in their original order, events without deserializable metadata and events whose
     * document version equals the highest seen for their view. Example: A (view v1, version 3), B
     * (v1, 5) and C (no metadata) record v1 -> 5, so B and C are kept. Two events sharing a view
     * and its top version are both kept.
     */
    fun filterLatestBatch(batch: List<RawBatchEvent>): ArrayList<RawBatchEvent> {
        // view IDs to latest document version
        val latestVersions = mutableMapOf<String, Long>()
        // Caches each event's metadata so the filtering pass does not deserialize it a second
        // time.
        val metaDataCacheMap = mutableMapOf<RawBatchEvent, ViewInfo>()
        for (event in batch) {
            val viewInfo = (target as EventCallback).deserialize(event.metadata) as ViewInfo?
            if (viewInfo != null) {
                metaDataCacheMap[event] = viewInfo
                val latestVersion = latestVersions[viewInfo.viewId]
                latestVersions[viewInfo.viewId] =
                    if (latestVersion == null) viewInfo.documentVersion
                    else maxOf(viewInfo.documentVersion, latestVersion)
            }
        }

        return batch.filterTo(ArrayList()) { event ->
            // if event has viewInfo, only mark the event with the highest version as latest.
            val viewInfo = metaDataCacheMap[event]
            viewInfo?.let { latestVersions[it.viewId] == it.documentVersion } ?: true
        }
    }

    /**
     * Passes the menu to the view's v callback and does nothing when that callback is null.
     */
    override fun i(menu: m_2) {
        val callback = (target as ActionMenuView).v
        callback?.i(menu)
    }

    override fun u(menu: m_2, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).A
        var handled = false
        if (listener != null) {
            val toolbar = (listener as X5_2).a as Toolbar
            val consumed =
                if (toolbar.G.a(item)) {
                    true
                } else {
                    val menuCallback = toolbar.I
                    if (menuCallback != null) {
                        ((menuCallback as W9.f_2).b as app.core.B_2).b.a.onMenuItemSelected(0, item)
                    } else {
                        false
                    }
                }
            if (consumed) {
                handled = true
            }
        }
        return handled
    }

    /**
     * Fails the target result with an IllegalStateException carrying the message, wrapped in
     * Result.failure.
     */
    fun reportError(e: String) {
        (target as CompletableResult).setException(
            Result.failure(
                IllegalStateException(e)
            )
        )
    }

    /**
     * A null target skips the block, and null != false makes the result true. Otherwise the result
     * is Settings.canDrawOverlays for the application context.
     */
    fun canDrawOverlays(context: Context): Boolean {
        return (target as EventCallback?)?.let {
                val applicationContext = context.applicationContext
                it.overlayChecker as OverlayPermissionChecker
                Settings.canDrawOverlays(applicationContext)
            } != false
    }

    /**
     * H() is checked before the target's add; a node for which it is false is reported through
     * r1.a_2.b with the message.
     */
    fun add(node: M_2) {
        if (!node.H()) {
            r1.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as G0_2).add(node)
    }

    /**
     * Runs the same attachment check as add, then returns whatever the target's remove reports.
     */
    fun remove(node: M_2): Boolean {
        if (!node.H()) {
            r1.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as G0_2).remove(node)
    }

    /**
     * Reads this app's own services and collects each value stored under the credential provider
     * meta-data key. getPackageInfo may throw NameNotFoundException to the caller. Returns null
     * when no class is listed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun findCredentialProvider(): CredentialProvider? {
        val activity = target as Activity
        val packageInfo =
            activity.packageManager.getPackageInfo(
                activity.packageName,
                PackageManager.GET_META_DATA or PackageManager.GET_SERVICES,
            )
        val credentialProviderClassNames = mutableListOf<String>()
        for (sInfo in packageInfo.services ?: arrayOf()) {
            val metadata = sInfo.metaData ?: continue
            metadata.getString(
                "androidx.credentials.CREDENTIAL_PROVIDER_KEY",
            )?.let { credentialProviderClassNames.add(it) }
        }
        val providers = credentialProviderClassNames.toList()
        if (providers.isEmpty()) {
            return null
        }

        var availableProvider: CredentialProvider? = null
        // Example: if X throws, Y is available and Z is available, then X is skipped, Y is kept,
        // and Z logs and returns null. A non-null result therefore needs exactly one available
        // provider.
        for (providerClass in providers) {
            try {
                // Each class is built through its Context constructor with the Activity; any
                // Throwable while loading or building it skips that class.
                val provider =
                    Class.forName(
                            providerClass,
                        )
                        .getConstructor(Context::class.java)
                        .newInstance(activity) as
                        CredentialProvider
                if (!provider.isAvailableOnDevice()) {
                    continue
                }

                // The first available provider is kept; a later available one logs and makes the
                // method return null.
                if (availableProvider == null) {
                    availableProvider = provider
                    continue
                }

                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
            } catch (t: Throwable) {
                continue
            }
            // a second available provider was found
            return null
        }

        // Reached when none or exactly one listed class was available, so the result is null or
        // that one provider.
        return availableProvider
    }

    /**
     * Runs under the lock on session.a: calls session.d.q(), then, for states 3, 5 or 6 from
     * o.l(session.i), logs and calls session.c(). A CancellationException never triggers the log
     * or session.c().
     */
    override fun onFailure(t: Throwable) {
        val session = target as G_2
        synchronized(session.a) {
            session.d.q()
            val state = o.l(session.i)
            if ((state == 3 || state == 5 || state == 6) && t !is CancellationException) {
                E5_2.i("CaptureSession", "Opening session with fail " + o.n(session.i), t)
                session.c()
            }
        }
    }

    /**
     * Success needs no action for this callback.
     */
    override fun onSuccess(result: Void?) {
    }

    override fun toString(): String {
        return when (kind) {
            4 -> (target as G0_2).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun createCredentialProvider(accountManagerFactory: ProviderHandler): CredentialProvider? {
            val sdkInt = Build.VERSION.SDK_INT
            var provider: CredentialProvider? = null

            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val classProvider =
                    u2.k_2(accountManagerFactory.target as Activity)
                if (classProvider.isAvailableOnDevice()) {
                    provider = classProvider
                }
                if (provider == null) {
                    provider = accountManagerFactory.findCredentialProvider()
                }
            } else if (sdkInt <= Build.VERSION_CODES.TIRAMISU) {
                provider = accountManagerFactory.findCredentialProvider()
            }
            return provider
        }
    }
}
