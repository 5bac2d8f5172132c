/*
 * Bundles a kind code with up to four untyped captured values and runs one of eleven branches when
 * invoked with no arguments. Kinds 0 to 5 act on Compose state: they assign sheet specs, launch
 * sheet coroutines, forward to two updaters, build a D0.G4_2, or rebuild an animation when its
 * endpoints change. Kinds 6 to 9 and the else branch work with io.heap.core recording: they hand
 * off per-source work, prune stale environments, build state from options, and track component
 * transitions and pageviews. Each branch casts first to fourth back to the types it expects, so a
 * capture of the wrong type fails with ClassCastException.
 */
package app.lambdas

import androidx.compose.animation.core.Animatable
import io.heap.core.Options
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Copies three nullable d0.j0_2 values into fields e, f and c of the sheet state.
            0 -> {
                val sheetState = first as D0.B3_2
                sheetState.e = second as d0.j0_2?
                sheetState.f = third as d0.j0_2?
                sheetState.c = fourth as d0.j0_2?
                return Unit
            }
            // If the sheet is Expanded and its anchors contain PartiallyExpanded, this launches
            // two coroutines and returns without a completion hook. Otherwise it launches D0.l1_2
            // and attaches a completion handler built from fourth.
            1 -> {
                val sheetState = first as D0.B3_2
                val currentValue = sheetState.d.g.value as androidx.compose.material3.SheetValue?
                val coroutineScope = second as CoroutineScope
                if (currentValue == androidx.compose.material3.SheetValue.Expanded) {
                    val anchors = sheetState.d.d()
                    // This is only a key check on the anchor map, so an Expanded sheet without a
                    // PartiallyExpanded anchor falls through to the single-launch path.
                    if ((anchors.a as Map<*, *>).containsKey(androidx.compose.material3.SheetValue.PartiallyExpanded)) {
                        val animatable = third as Animatable<*, *>?
                        coroutineScope.launch(block = D0.j1_2(animatable, null) as suspend CoroutineScope.() -> Unit)
                        coroutineScope.launch(block = D0.k1_2(sheetState, null) as suspend CoroutineScope.() -> Unit)
                        return Unit
                    }
                }
                val job = coroutineScope.launch(block = D0.l1_2(sheetState, null) as suspend CoroutineScope.() -> Unit)
                // Job.invokeOnCompletion calls the handler on any completion, whether normal,
                // failed or cancelled.
                job.invokeOnCompletion(D0.m1_2(0, fourth as Function0<*>?) as (Throwable?) -> Unit)
                return Unit
            }
            2 -> {
                (first as androidx.compose.material3.b_2).d(second as Function0<*>?, third as D0.J1_2?, fourth as androidx.compose.ui.unit.LayoutDirection?)
                return Unit
            }
            // The result is returned, not Unit; third and fourth become the last two constructor
            // arguments, after first and second.
            3 -> {
                val firstCallback = third as Function1<*, *>?
                val secondCallback = fourth as Function1<*, *>?
                val holder = first as D0.H4_2?
                val unitContext = second as androidx.compose.ui.unit.Density?
                return D0.G4_2(holder, unitContext, firstCallback, secondCallback)
            }
            4 -> {
                (first as androidx.compose.ui.window.c_2).e(second as Function0<*>?, third as V1.v_2?, fourth as androidx.compose.ui.unit.LayoutDirection?)
                return Unit
            }
            // The animation is rebuilt only when the captured initial or target value differs from
            // the stored one. For example, with 0f and 1f stored, capturing 0f and 1f changes
            // nothing. Capturing 0f and 0.5f replaces d through d0.t0_2, sets h.b.value to true, e
            // to false and f to true.
            5 -> {
                val animationState = second as d0.H_2
                val storedInitial = animationState.a
                val initial = first as Float?
                // compared as objects, the way Float.equals does
                val sameInitial = (initial as Any?) == storedInitial
                val target = third as Float?
                if (!sameInitial || (target as Any?) != animationState.b) {
                    animationState.a = initial
                    animationState.b = target
                    val spec = fourth as d0.G_2?
                    val converter = d0.I0_2.a
                    animationState.d = d0.t0_2(spec, converter, initial, target, null)
                    animationState.h.b.value = true
                    animationState.e = false
                    animationState.f = true
                }
                return Unit
            }
            // Passes one ge.g_2 per source in first, then one ge.h_2 per entry of second, to
            // ef.A_2.B; each gets the same pending collection and date.
            6 -> {
                val iterator = (first as ArrayList<*>).iterator()
                val pendingDataCollection = third as he.a_2?
                val date = fourth as Date?
                while (iterator.hasNext()) {
                    val source = iterator.next() as Source?
                    ef.A_2.B(ge.g_2(source, pendingDataCollection, date, null))
                }
                // An empty set makes no calls.
                for (element in second as Set<*>) {
                    // any non-null entry fails the cast to the expected element type
                    if (element != null) {
                        throw ClassCastException()
                    }
                    ef.A_2.B(ge.h_2(pendingDataCollection, date, null))
                }
                return Unit
            }
            // Finds environments stale for the active environment, user and session, and removes
            // each one.
            7 -> {
                val manager = first as ge.y_2
                val store = manager.h.value as se.a_2
                val activeEnvironmentId = (second as EnvironmentStateProtos.EnvironmentState).envId
                val activeUserId = (second as EnvironmentStateProtos.EnvironmentState).userId
                val activeSessionId = (third as CommonProtos.SessionInfo).id
                val timestamp = fourth as Date
                // six days before the timestamp
                val minLastMessageDate = Date(timestamp.time + -518400000L)
                // Both cutoffs use the same 518400000 ms offset (6 × 86400000): a timestamp of
                // 1000000000 ms gives 481600000 ms for each.
                val minUserCreationDate = Date(timestamp.time + -518400000L)
                // The query runs under the store's lock and yields an empty list when store.b is
                // closed, so the loop below then does nothing.
                val staleRecords: Any? = synchronized(store) {
                    if (!store.b.isOpen) {
                        emptyList<Any?>()
                    } else {
                        Y7.H0_2.d(store.b, activeEnvironmentId, activeUserId, activeSessionId, minLastMessageDate, minUserCreationDate)
                    }
                }
                // Each result is a Pair whose first element is the environment id. The id is
                // removed from map d, and a task tagged 17 goes to storage.b.b.
                for (pair in staleRecords as Iterable<*>) {
                    val environmentId = (pair as Pair<*, *>).first as String
                    val environmentStore = manager.g()
                    environmentStore.d.remove(environmentId)
                    val storage = environmentStore.a
                    storage.b.b(n0.k_2(17, storage, environmentId))
                }
                return Unit
            }
            // Builds state through environmentStore.b, and registers an Af.q_2 with manager.e when
            // the result's property a is true. It then calls manager.c if a() returns true, or
            // manager.h if not, and returns the holder in both cases.
            8 -> {
                val manager = first as ge.y_2
                val environmentStore = manager.g()
                val environmentId = second as String
                val sanitizedOptions = third as Options
                val timestamp = fourth as Date
                val stateHolder = environmentStore.b(Y3.l_2(3, environmentId, sanitizedOptions, environmentStore, timestamp))
                val recorderResult = stateHolder.b
                if (recorderResult.a) {
                    manager.e.b(Af.q_2(28, sanitizedOptions, manager))
                }
                if (recorderResult.a()) {
                    manager.c(stateHolder, timestamp, null)
                } else {
                    manager.h(stateHolder, timestamp, null, null)
                }
                return stateHolder
            }
            // Returns null if recording has not started or both component lists are empty;
            // otherwise it returns the state from environmentStore.b.
            9 -> {
                val manager = first as ge.y_2
                val beforeStartRecording = xe.b_2.a(manager.g().c) == xe.b_2.e
                val logger = ve.b_2.b
                val level = ve.c_2.DEBUG
                var stateHolder: xe.c_2? = null
                if (beforeStartRecording) {
                    // Logs only when the threshold in ve.b_2.a compares at or above DEBUG.
                    if (ve.b_2.a.compareTo(level) >= 0) {
                        logger.a(level, "Heap.trackComponentTransition was called before Heap.startRecording and the component transition event will not be recorded.", null, null)
                    }
                } else if ((second as List<*>).isEmpty() && (third as List<*>).isEmpty()) {
                    if (ve.b_2.a.compareTo(level) >= 0) {
                        logger.a(level, "Invisible-to-visible and visible-to-invisible component lists are both empty. Ignoring call to Heap.trackComponentTransition.", null, null)
                    }
                } else {
                    val environmentStore = manager.g()
                    val timestamp = fourth as Date
                    stateHolder = environmentStore.b(we.c_2(environmentStore, timestamp, true, false))
                }
                return stateHolder
            }
            else -> {
                // Pageview branch: it converts both property maps and names the source
                // "android_view_autocapture" whenever source info is non-null, whatever that info
                // holds. It calls manager.c only when b.a() is true, and returns the state either
                // way.
                val manager = first as ge.y_2
                val environmentStore = manager.g()
                val pageview = second as ke.c_2
                val pageviewSourceProperties = re.f_2.c(pageview.b)
                val pageviewProperties = re.f_2.c(pageview.c)
                val sourceInfo = third as ke.d_2?
                val sourceLibraryName = if (sourceInfo != null) "android_view_autocapture" else "(unnamed source)"
                val timestamp = fourth as Date
                val mutateState = environmentStore.b(we.d_2(sourceLibraryName, environmentStore, timestamp, pageviewSourceProperties, pageviewProperties, pageview.a))
                if (mutateState.b.a()) {
                    manager.c(mutateState, timestamp, sourceInfo)
                }
                return mutateState
            }
        }
    }
}
