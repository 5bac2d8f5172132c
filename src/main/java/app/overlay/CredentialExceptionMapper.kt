/*
 * Adapts several unrelated two-argument calls to one function object: [implicitKind] picks the
 * body that invoke runs, and the receiver held by the base reference supplies the object it acts
 * on. Kinds 1 and 2 turn an exception type string and message into a v2 result. Kind 0 forwards to
 * OverlayLayoutManager.onStateChanged, kind 3 computes and stores a flag, and kind 4 reacts to a
 * focus change. Any other kind forwards to AndroidComposeView.h.
 */
package app.overlay

import Cf.m_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.focus.FocusState
import b1.v_2
import clientmode.CaptureState
import e0.Q_2
import e0.S_2
import e0.T_2
import ef.A_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import o0.O
import u1.q_2

/**
 * Two-argument function reference whose target is selected by [implicitKind].
 */
class CredentialExceptionMapper : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    val implicitKind: Int

    /**
     * Binds A2.f_2.a as receiver with arity 2. Kind 2 selects the create name and signature, and
     * every other kind, 0 and 1 included, gets the get pair.
     */
    constructor(kind: Int) : super(
        2,
        A2.f_2.a,
        A2.a_2::class.java,
        if (kind == 2) "createCredentialExceptionTypeToException" else "getCredentialExceptionTypeToException",
        if (kind == 2) {
            "createCredentialExceptionTypeToException\$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/CreateCredentialException;"
        } else {
            "getCredentialExceptionTypeToException\$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;"
        },
        0
    ) {
        implicitKind = kind
    }

    /**
     * invoke casts the bound receiver to the type its kind expects: OverlayLayoutManager for 0,
     * m_2 for 3, T_2 for 4 and AndroidComposeView above 4. A mismatched receiver therefore fails
     * with ClassCastException at call time, not here.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        implicitKind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (implicitKind) {
            // case 0: (Object, Object) -> Object
            0 -> (receiver as OverlayLayoutManager).onStateChanged(p1 as CaptureState, p2 as Le.a_2)

            // case 1: (Object, Object) -> Object
            1 -> {
                // A null or unlisted type falls to else, so only the three exact strings pick 5, 1
                // and 0; for example, "GET_UNKNOWN" passes 3.
                val type = p1 as String?
                val message = p2 as String?
                when (type) {
                    "GET_NO_CREDENTIALS" -> v2.d_2(message, 5)
                    "GET_INTERRUPTED" -> v2.d_2(message, 1)
                    "GET_CANCELED_TAG" -> v2.d_2(message, 0)
                    else -> v2.d_2(message, 3)
                }
            }

            // case 2: (Object, Object) -> Object
            2 -> {
                // "CREATE_CANCELED" passes 0 and "CREATE_INTERRUPTED" passes 1; null or any other
                // type passes 4.
                val type = p1 as String?
                val message = p2 as String?
                when (type) {
                    "CREATE_CANCELED" -> v2.a_2(message, 0)
                    "CREATE_INTERRUPTED" -> v2.a_2(message, 1)
                    else -> v2.a_2(message, 4)
                }
            }

            // case 3: (Object, Object) -> Object
            3 -> {
                val descriptor = p1 as kotlinx.serialization.descriptors.SerialDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as m_2
                // True only when j(index) is false and the element descriptor's g() is true; the
                // value is both stored in the receiver's b and returned.
                val z = !descriptor.j(index) && descriptor.i(index).g()
                marker.b = z
                z
            }

            // case 4: (Object, Object) -> Object
            4 -> {
                val previous = p1 as FocusState
                val current = p2 as FocusState
                val node = receiver as T_2
                // While n_2 is false, or the value read through b() is unchanged, nothing runs and
                // Unit is returned; only a real transition touches listener, handle and
                // interaction.
                if (node.n_2) {
                    val focused = (current as v_2).b()
                    if (focused != (previous as v_2).b()) {
                        val listener = node.r
                        if (listener != null) {
                            listener.invoke(focused)
                        }
                        if (focused) {
                            A_2.x(node.B0(), null, null, Q_2(node, null), 3)
                            // S_2 fills objectRef inside q_2.p, and whatever O it leaves is kept
                            // in t so the focus-loss branch can call b() on it and clear it.
                            val objectRef = Ref.ObjectRef<Any?>()
                            q_2.p(node, S_2(objectRef, node))
                            var handle = objectRef.element as O?
                            if (handle != null) {
                                handle.a()
                            } else {
                                handle = null
                            }
                            node.t = handle
                            val coordinates = node.u
                            if (coordinates != null) {
                                // u reaches the parent's N0 only while its X0().n_2 is true; on
                                // focus loss the parent receives null instead.
                                if (coordinates.X0().n_2) {
                                    val parent = node.R0()
                                    parent?.N0(node.u)
                                }
                            }
                        } else {
                            val oldHandle = node.t
                            oldHandle?.b()
                            node.t = null
                            val parent = node.R0()
                            parent?.N0(null)
                        }
                        q_2.k(node)
                        val interactionSource = node.q
                        if (interactionSource != null) {
                            if (focused) {
                                // An interaction left from an earlier gain is closed first by
                                // emitting i0.f_2 of it, so at most one i0.e_2 stays open and s
                                // names it.
                                val previousInteraction = node.s
                                if (previousInteraction != null) {
                                    node.Q0(interactionSource, i0.f_2(previousInteraction))
                                    node.s = null
                                }
                                val interaction = i0.e_2()
                                node.Q0(interactionSource, interaction)
                                node.s = interaction
                            } else {
                                // With s already null, nothing is emitted on loss.
                                val previousInteraction = node.s
                                if (previousInteraction != null) {
                                    node.Q0(interactionSource, i0.f_2(previousInteraction))
                                    node.s = null
                                }
                            }
                        }
                    }
                }
                Unit
            }

            // other kinds: (Object, Object) -> Object
            else -> {
                // Every kind other than 0 through 4 lands here.
                val event = p1 as b1.d_2
                val canvas = p2 as androidx.compose.ui.geometry.Rect
                AndroidComposeView.h(receiver as AndroidComposeView, event, canvas)
            }
        }
    }
}
