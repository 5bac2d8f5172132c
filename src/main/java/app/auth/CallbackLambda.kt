/*
 * Packs thirty small callback bodies into one arity-1 function object. invoke switches on
 * caseIndex, casts the call argument p1 and the two values captured at construction (first,
 * second) to the types that case expects, and delegates to one private method. Indices 0–28 each
 * have their own branch, and every other value, negative ones included, falls through to
 * measureItem. Several cases ignore p1 and only act on the captured pair, usually registering one
 * with the other and returning a holder object tagged with a small number. The instance keeps no
 * state beyond caseIndex, first and second.
 */
package app.auth

import K0.O
import K0.d
import K0.f
import K0.g
import K0.h
import K0.i
import K0.j
import K0.l
import K0.m
import K0.n
import K0.s
import W0.f
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.t_2
import app.auth3.LoginRedirectCallback
import app.debug.NoOpFunction
import app.result.Failure
import app.result.Success
import app.shop.ActionHandler
import app.shop.ShopLambda
import versioning.FileStorageUtil
import app.support.ApplyFiltersCallback
import co.jaltalia.identity.sdk.core.models.responses.ClientConfigResponse
import co.jaltalia.identity.sdk.core.models.responses.TokenEndpointResponse
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback whose behaviour is selected by [caseIndex].
 */
class CallbackLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The casts are checked only when invoke runs, so a caseIndex paired with the wrong first,
     * second or argument types fails here with ClassCastException rather than at construction.
     * Casts to generic types such as Function1<Any?, Any?> or List<*> check only the raw class.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> applyClientConfig(
            p1 as ClientConfigResponse,
            first as JaltaLiaService,
            second as ActionHandler
        )
        1 -> deliverLoginToken(
            p1 as TokenEndpointResponse,
            first as LoginRedirectCallback,
            second as LoginRedirectCallback
        )
        2 -> deliverShopToken(
            p1 as TokenEndpointResponse,
            first as ShopLambda,
            second as ApplyFiltersCallback
        )
        3 -> readItem(p1 as Number, first as NoOpFunction, second as List<*>)
        4 -> attachLauncher(
            first as a7.a_2,
            second as e.i_2
        )
        5 -> refreshPermissionState(p1 as Boolean, first as a7.a_2, second as Function1<Any?, Any?>)
        6 -> observeLifecycle(
            first as Lifecycle,
            second as t_2
        )
        7 -> placeWithZIndex(p1 as androidx.compose.ui.layout.Placeable.PlacementScope, first as s1.j0_2, second as animation.B_2)
        8 -> logFileLine(p1 as String, first as FileStorageUtil, second as ArrayList<String>)
        9 -> registerEntry(
            first as d0.L_2,
            second as d0.H_2
        )
        10 -> launchUndispatched(first as kotlinx.coroutines.CoroutineScope, second as d0.B0)
        11 -> addChild(first as d0.B0, second as d0.B0)
        12 -> linkObserver(first as d0.B0, second as d0.v0_2)
        13 -> addWatcher(first as d0.B0, second as d0.y0)
        14 -> placeWithLayerBlock(p1 as androidx.compose.ui.layout.Placeable.PlacementScope, first as s1.j0_2, second as d1.l_2)
        15 -> placeWithLayer(p1 as androidx.compose.ui.layout.Placeable.PlacementScope, first as s1.j0_2, second as d1.M_2)
        16 -> drawWithBrush(
            p1 as u1.O,
            first as d1.B_2,
            second as androidx.compose.ui.graphics.SolidColor
        )
        17 -> drawPath(
            p1 as u1.O,
            first as d1.g_2,
            second as androidx.compose.ui.graphics.SolidColor
        )
        18 -> removeHandle(first as androidx.compose.foundation.interaction.MutableInteractionSource, second as i0.k_2)
        19 -> configureNavOptions(p1 as androidx.navigation.NavOptionsBuilder, first as androidx.navigation.NavDestination, second as e3.L_2)
        20 -> updatePosition(p1 as c1.b_2, first as Function0<*>, second as f0.n)
        21 -> setLifecycleOwner(first as e3.L_2, second as LifecycleOwner)
        22 -> linkNavigation(first as K0.b1_2, second as androidx.navigation.compose.ComposeNavigator)
        23 -> removeFromVector(first as W.f_2, second as g0.g_2)
        24 -> dispatchVelocity(p1 as g0.w_2, first as G0.y_2, second as g0.a0_2)
        25 -> dispatchDrag(p1 as g0.w_2, first as g0.e1_2, second as g0.h1_2)
        26 -> flushDelta(first as gesture.Y1_2, second as Function1<Any?, Any?>)
        27 -> completeFuture(p1 as Throwable?, first as W1.h_2, second as kotlinx.coroutines.Job)
        28 -> attachInsetsListener(first as k0.G0_2, second as View)
        else -> measureItem(p1 as Number, first as n0.o, second as n0.n)
    }

    private fun applyClientConfig(p1: ClientConfigResponse, service: JaltaLiaService, onReady: ActionHandler): Unit {
        // The scope string is split on single spaces and replaces the previous set wholesale.
        // Duplicates collapse, so "openid email email" yields {openid, email}.
        service.scope = p1.scope.split(" ").toSet()
        // onReady runs only after the scope set is stored, so it sees the new scopes.
        onReady(Unit)
    }

    private fun deliverLoginToken(p1: TokenEndpointResponse, onSuccess: LoginRedirectCallback, onFailure: LoginRedirectCallback): Unit {
        // A Success passes its value to onSuccess and a Failure passes its error to onFailure.
        // deliverShopToken below does the same with the shop callback types.
        when (val result = p1.toAuthToken()) {
            is Success -> onSuccess(result.value)
            is Failure -> onFailure(result.error)
        }
    }

    private fun deliverShopToken(p1: TokenEndpointResponse, onSuccess: ShopLambda, onFailure: ApplyFiltersCallback): Unit {
        when (val result = p1.toAuthToken()) {
            is Success -> onSuccess(result.value)
            is Failure -> onFailure(result.error)
        }
    }

    private fun readItem(p1: Number, owner: NoOpFunction, items: List<*>): Any? {
        // p1.toInt() truncates, so 2.7 reads element 2. An index outside items throws
        // IndexOutOfBoundsException, and the element read is not returned, since the method
        // returns null.
        items[p1.toInt()]
        return null
    }

    private fun attachLauncher(state: a7.a_2, launcher: e.i_2): D0.K1_2 {
        // The launcher is stored on state before the returned D0.K1_2 wraps that same state, so
        // the wrapper sees it.
        state.e = launcher
        return D0.K1_2(4, state)
    }

    private fun refreshPermissionState(p1: Boolean, state: a7.a_2, onResult: Function1<Any?, Any?>): Unit {
        // state.d.value is refreshed from state.a() before onResult gets p1, so anything onResult
        // reads from state.d already holds the recomputed value.
        state.d.value = state.a()
        onResult(p1)
    }

    private fun observeLifecycle(lifecycle: Lifecycle, observer: t_2): a7.g_2 {
        // The observer is registered immediately, and the returned a7.g_2 carries the lifecycle
        // and the observer under tag 0.
        lifecycle.addObserver(observer)
        return a7.g_2(0, lifecycle, observer)
    }

    private fun placeWithZIndex(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: s1.j0_2, holder: animation.B_2): Unit {
        // The z-index is read from holder.c on every placement rather than captured once, and the
        // placeable always goes at offset 0,0.
        val zIndex = holder.c.h()
        scope.f(placeable, 0, 0, zIndex)
    }

    private fun logFileLine(p1: String, util: FileStorageUtil, lines: ArrayList<String>): Unit {
        // Each line is logged with the "File Data: " prefix before it is appended, so lines keeps
        // the values in arrival order.
        util.logger.log("File Data: $p1")
        lines.add(p1)
    }

    private fun registerEntry(holder: d0.L_2, entry: d0.H_2): a7.g_2 {
        // holder.b is set to true only after the entry has been passed to holder.a.c. The returned
        // object pairs holder and entry under tag 2.
        holder.a.c(entry)
        holder.b.value = true
        return a7.g_2(2, holder, entry)
    }

    private fun launchUndispatched(scope: kotlinx.coroutines.CoroutineScope, owner: d0.B0): V1.k_2 {
        // The coroutine is started with the UNDISPATCHED constant on a d0.A0 built from owner. The
        // launch result is not kept, and a fixed V1.k_2(1) is returned.
        ef.A_2.x(scope, null, ef.y_2.UNDISPATCHED, d0.A0(owner, null), 1)
        return V1.k_2(1)
    }

    private fun addChild(owner: d0.B0, child: d0.B0): a7.g_2 {
        // Like addWatcher, this case changes owner (its j list here, its i list there) before
        // returning the paired holder.
        owner.j.add(child)
        return a7.g_2(3, owner, child)
    }

    private fun linkObserver(owner: d0.B0, observer: d0.v0_2): a7.g_2 {
        // Neither argument is touched; the pair is only wrapped with tag 4.
        return a7.g_2(4, owner, observer)
    }

    private fun addWatcher(owner: d0.B0, watcher: d0.y0): a7.g_2 {
        owner.i.add(watcher)
        return a7.g_2(5, owner, watcher)
    }

    private fun placeWithLayerBlock(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: s1.j0_2, layer: d1.l_2): Unit {
        // Places at 0,0 using layer.o. placeWithLayer below differs only in reading layer.F.
        androidx.compose.ui.layout.Placeable.PlacementScope.l(scope, placeable, 0, 0, layer.o, 4)
    }

    private fun placeWithLayer(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: s1.j0_2, layer: d1.M_2): Unit {
        androidx.compose.ui.layout.Placeable.PlacementScope.l(scope, placeable, 0, 0, layer.F, 4)
    }

    private fun drawWithBrush(scope: u1.O, source: d1.B_2, style: androidx.compose.ui.graphics.SolidColor): Unit {
        // scope.a() runs before the draw call, both here and in drawPath. The two differ only in
        // drawing source.e versus the given path.
        scope.a()
        f1.d_2.r0(scope, source.e, style, 0.0f, null, 60)
    }

    private fun drawPath(scope: u1.O, path: d1.g_2, style: androidx.compose.ui.graphics.SolidColor): Unit {
        scope.a()
        f1.d_2.r0(scope, path, style, 0.0f, null, 60)
    }

    private fun removeHandle(owner: androidx.compose.foundation.interaction.MutableInteractionSource, handle: i0.k_2): Unit {
        owner.c(handle)
    }

    private fun configureNavOptions(builder: androidx.navigation.NavOptionsBuilder, destination: androidx.navigation.NavDestination, controller: e3.L_2): Unit {
        val animBuilder = e3.d_2()
        // Both fields start at -1 and keep that value unless e3.b_2.g assigns them. They are then
        // copied into options.f and options.g.
        animBuilder.a = -1
        animBuilder.b = -1
        e3.b_2.g.invoke(animBuilder)
        val options = builder.a
        options.f = animBuilder.a
        options.g = animBuilder.b
        // Only a NavGraph destination reaches the popUpTo logic. Any other destination gets just
        // the two copied animation fields.
        if (destination is androidx.navigation.NavGraph) {
            val iterator = e3.B_2.b(destination).iterator()
            // popUpTo is only set when no destination of the hierarchy matches the current entry.
            while (true) {
                if (!iterator.hasNext()) {
                    builder.d = Y7.X7_2.a(controller.f()).f
                    val popUpToBuilder = e3.a0_2()
                    e3.b_2.h.invoke(popUpToBuilder)
                    builder.e = popUpToBuilder.a
                    break
                }
                val hierarchyDestination = iterator.next() as androidx.navigation.NavDestination
                // The current back-stack entry is read again on every pass. When there is no
                // entry, currentDestination is null, so no hierarchy member can match and the loop
                // ends in the popUpTo branch.
                val currentDestination = (controller.g.j() as androidx.navigation.NavBackStackEntry?)?.b
                if (hierarchyDestination == currentDestination?.b) {
                    break
                }
            }
        }
    }

    private fun updatePosition(p1: c1.b_2, onChange: Function0<*>, holder: f0.n): Unit {
        // The packed value is taken before onChange runs, and holder.a is written after it, so
        // onChange still sees the previous holder value.
        val packed = p1.a
        onChange()
        holder.a.value = f0.l_2(packed)
    }

    private fun setLifecycleOwner(controller: e3.L_2, owner: LifecycleOwner): V1.k_2 {
        // Passing the same owner again does nothing, so the observer is never registered twice. On
        // a change, the observer is removed from the old owner's lifecycle (skipped when there was
        // none) before the swap and re-add. V1.k_2(2) is returned either way.
        if (owner != controller.o) {
            val observer = controller.s
            controller.o?.lifecycle?.removeObserver(observer)
            controller.o = owner
            owner.lifecycle.addObserver(observer)
        }
        return V1.k_2(2)
    }

    private fun linkNavigation(owner: K0.b1_2, target: androidx.navigation.compose.ComposeNavigator): a7.g_2 {
        return a7.g_2(7, owner, target)
    }

    /**
     * holder.b must be an M0.e_2; anything else throws ClassCastException before the removal
     * happens.
     */
    private fun removeFromVector(holder: W.f_2, item: g0.g_2): Unit {
        (holder.b as M0.e_2).m(item)
    }

    private fun dispatchVelocity(p1: g0.w_2, target: G0.y_2, state: g0.a0_2): Unit {
        val packed = p1.a
        // The sign factor becomes -1 when state.D is set. The chosen half of the packed 64-bit
        // result is then reinterpreted as a float: the low 32 bits for Vertical and the high 32
        // bits for any other orientation. For example, in 0x40400000C0000000 the high half is 3.0f
        // and the low half is -2.0f.
        val adjusted = c1.b_2.i(if (state.D) -1.0f else 1.0f, packed)
        val axisVelocity = java.lang.Float.intBitsToFloat((if (state.z == androidx.compose.foundation.gestures.Orientation.Vertical) (adjusted and 0xFFFFFFFFL) else (adjusted shr 32)).toInt())
        val tracker = target.a
        // The single-axis value passes through tracker.e and is then handed, with tracker.n_2, to
        // G0.x_2.a.
        G0.x_2.a(tracker.n_2, tracker.e(axisVelocity))
    }

    private fun dispatchDrag(p1: g0.w_2, dragLogic: g0.e1_2, state: g0.h1_2): Unit {
        val packed = p1.a
        // Horizontal selects c1.b_2.a(packed, 0.0f, 1), and every other orientation selects the
        // call ending in 2. The result is forwarded to dragLogic.a with a first argument of 1.
        val axisVelocity = if (state.d == androidx.compose.foundation.gestures.Orientation.Horizontal) c1.b_2.a(packed, 0.0f, 1) else c1.b_2.a(packed, 0.0f, 2)
        dragLogic.a(1, axisVelocity)
    }

    private fun flushDelta(state: gesture.Y1_2, consume: Function1<Any?, Any?>): Unit {
        // The pending delta is cleared before consume runs, so a re-entrant flush during consume
        // sees 0 and nothing is delivered twice. For example, e = 12.5 gives consume(12.5) and
        // leaves e at 0.
        val pending = state.e
        state.e = 0.0f
        consume(pending)
    }

    private fun completeFuture(p1: Throwable?, completer: W1.h_2, job: kotlinx.coroutines.Job): Unit {
        when {
            p1 != null -> {
                // kotlinx.coroutines cancellation uses this same CancellationException type, so a
                // cancelled job lands here. d is set even when there is no future or cancel(true)
                // returns false, but a, b and c are cleared only when the cancel succeeds.
                if (p1 is CancellationException) {
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } else {
                    // Any other throwable is handed to completer.b.
                    completer.b(p1)
                }
            }
            else -> {
                // With no throwable, the job's state is read directly. An ef.Y_2 state throws
                // "This job has not completed yet", an ef.q_2 state rethrows its stored exception,
                // and any other state is unwrapped by ef.A_2.D and passed to completer.a.
                val state = ef.k0_2.a.get(job)
                when (state) {
                    is ef.Y_2 -> throw IllegalStateException("This job has not completed yet")
                    is ef.q_2 -> throw state.a
                    else -> completer.a(ef.A_2.D(state))
                }
            }
        }
    }

    private fun attachInsetsListener(holder: k0.G0_2, view: View): a7.g_2 {
        // The listener is installed only on the first call (t == 0); later calls just raise the
        // count. So three calls install it once and leave t at 3.
        if (holder.t == 0) {
            val listener = holder.u
            q2.I_2.l(view, listener)
            // A view that is already attached gets an explicit requestApplyInsets, because the
            // attach listener added next fires only on later attach events.
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            }
            view.addOnAttachStateChangeListener(listener)
            q2.P_2.l(view, listener)
        }
        holder.t += 1
        return a7.g_2(8, holder, view)
    }

    private fun measureItem(p1: Number, scope: n0.o, provider: n0.n): Any? {
        val index = p1.toInt()
        // The span comes from scope.e.e(index). It is used both to build the constraints with
        // scope.a(0, span) and as an argument to provider.b, together with provider.c.
        val span = scope.e.e(index)
        val constraints = scope.a(0, span)
        return provider.b(index, 0, span, provider.c, constraints)
    }

}
