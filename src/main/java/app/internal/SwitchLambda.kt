/*
 * Runs one of many unrelated actions, chosen by the integer kind and applied to a single untyped
 * payload, so that different call sites can share one zero-argument function type. Each kind from
 * 0 to 28 has its own branch, and any other kind falls to the final value-request branch. Every
 * branch casts the payload to the type it expects, so a payload of the wrong type fails with
 * ClassCastException when invoked rather than when constructed. Both fields are read-only and
 * nothing else is stored, so invoking the same instance again repeats the same branch.
 */
package app.internal

import C0.a_2
import D0.B3_2
import D0.F4_2
import D0.G4_2
import D0.L4_2
import K0.C0_2
import K0.P_2
import K0.Q_2
import K0.Y_2
import K0.m0_2
import K0.o
import K0.v0_2
import K1.B_2
import P1.d_2
import T3.m_2
import Y7.F0_2
import a0.S_2
import app.shop.SwitchingAction
import norlavo.vars.CustomVarLogger
import norlavo.vars.VariantSpec
import android.net.ConnectivityManager
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableObjectList
import com.google.protobuf.GeneratedMessageLite
import ef.i_2
import java.io.File
import java.math.BigInteger
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import numbers.TripleLong
import requests.ValueRequest
import store.Wrapper
import suppliers.FloatSupplier
import tasks.ExecutorHolder
import tasks.ExecutorTask
import u1.B0
import u1.q_2

/**
 * Pairs a branch selector with the object that branch acts on; kind and payload must be chosen
 * together, since only the branch for kind knows how to cast payload.
 */
class SwitchLambda(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Pins kind 11, whose branch calls the function and expects a List back.
     */
    constructor(function: Function0<*>) : this(11, function)

    /**
     * Pins kind 16 with source as payload; the kind-16 branch throws NullPointerException without
     * reading the payload.
     */
    constructor(source: o, argument: Y_2) : this(16, source)

    /**
     * Each branch either returns a value, returns Unit for side-effect-only work, or throws;
     * callers needing a result must know which kind they built.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val getter = this.payload as MediaCacheGetter
                // Only schedules the callback on the getter's executor and returns at once,
                // without waiting for it to run.
                getter.executor().execute(CategoryClickCallback(0, getter))
                return Unit
            }

            1 -> {
                q_2.i(this.payload as a_2)
                return Unit
            }

            2 -> {
                val holder = this.payload as ExecutorHolder
                val executor = holder.executor
                // Hands the holder to a new task on the holder's own executor, so the work runs
                // wherever that executor runs it.
                executor.execute(ExecutorTask(holder, 1))
                return Unit
            }

            3 -> {
                val triple = this.payload as TripleLong
                val valueOf = BigInteger.valueOf(triple.high)
                val valueOf2 = BigInteger.valueOf(triple.middle)
                val valueOf3 = BigInteger.valueOf(triple.low)
                // Joins three longs as high·2^64 + middle·2^32 + low, for example high=1,
                // middle=0, low=2 gives 2^64 + 2; middle and low stay in separate slots only when
                // each lies in 0 until 2^32, since a larger or negative value spills bits into the
                // higher parts.
                return valueOf.shiftLeft(32).or(valueOf2).shiftLeft(32).or(valueOf3)
            }

            // Clamps the action's numeric result into the unit range, for example 1.7 becomes 1.0
            // and -0.2 becomes 0.0.
            4 -> return ((this.payload as SwitchingAction<*>).invoke() as Number).toFloat().coerceIn(
                0.0f,
                1.0f
            )

            5 -> return (this.payload as B3_2).c
            6 -> return (this.payload as G4_2).a.u(F4_2.a)

            7 -> return (this.payload as L4_2).k
            8 -> {
                val dispatcher = this.payload as D1.a_2
                // Clears g before dispatching, so the dispatch itself runs with g already null.
                dispatcher.g = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block closes the trace section even when a() throws, keeping begin
                // and end calls balanced.
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }

            9 -> return "Attempting to upload message: ${this.payload as GeneratedMessageLite<*, *>}"

            10 -> return (this.payload as De.b_2).a.getSystemService("connectivity") as ConnectivityManager
            // Only SSLPeerUnverifiedException turns into an empty list; any other exception
            // propagates, and a non-List result fails the cast.
            11 -> return try {
                (this.payload as Function0<*>).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }

            12 -> {
                val spec = this.payload as VariantSpec
                val prefix = "Custom Variable name is empty. Custom Variable is sent but the name is set to \""
                val name = spec.value as String
                // The warning quotes spec.value inside the message, and value must be a String or
                // the cast throws.
                CustomVarLogger.instance.warn("$prefix$name\"")
                return Unit
            }

            13 -> {
                val spec = this.payload as VariantSpec
                val prefix = "Custom Variable value is empty. Custom Variable is sent but the value is set to \""
                val value = spec.value as String
                CustomVarLogger.instance.warn("$prefix$value\"")
                return Unit
            }

            14 -> {
                val reached = (this.payload as FloatSupplier).invoke() >= 1.0f
                // Maps the supplier's reading to one of two levels, for example 0.99 gives 0.3 and
                // 1.0 or more gives 1.0.
                return if (reached) 1.0f else 0.3f
            }

            15 -> {
                val handshake = this.payload as If.j
                // Throws NullPointerException when e is null, and every element must be an
                // X509Certificate or the cast fails.
                val certificates = handshake.e!!.a() as Iterable<*>
                return certificates.map { it as X509Certificate }
            }

            16 -> {
                throw NullPointerException()
            }

            17 -> {
                // Groups the entries by key into a new store sized to the entry count, keeping
                // their order within each key.
                val entries = this.payload as m0_2
                val storeOf = S_2(entries.a.size)
                val list = entries.a
                var i3 = 0
                while (i3 < list.size) {
                    val slotEntry = list[i3] as Q_2
                    var value: Any = slotEntry
                    val key: Any =
                        if (slotEntry.b != null) P_2(slotEntry.a, slotEntry.b) else slotEntry.a
                    val h = storeOf.h(key)
                    // A negative h marks a missing key, and its bitwise inverse is the free slot
                    // to fill.
                    val absent = h < 0
                    val existing = if (absent) null else storeOf.c[h]
                    // The first entry for a key is stored bare; the second turns the slot into a
                    // two-element list, and later ones append, so entries x1, x2 under "x" and y1
                    // under "y" give "x" to [x1, x2] and "y" to y1.
                    if (existing != null) {
                        if (existing is MutableObjectList<*>) {
                            val objectList = existing as MutableObjectList<Any>
                            objectList.add(value)
                            value = objectList
                        } else {
                            val objectList = MutableObjectList<Any>(2)
                            objectList.add(existing)
                            objectList.add(value)
                            value = objectList
                        }
                    }
                    if (absent) {
                        val index = h.inv()
                        storeOf.b[index] = key
                        storeOf.c[index] = value
                    } else {
                        storeOf.c[h] = value
                    }
                    i3++
                }

                return M0.a_2(storeOf)
            }

            18 -> {
                val recomposer = this.payload as C0_2
                // Reads the pending awaiter and the state together under the lock on b, so the
                // shutdown check and the awaiter fetch see one consistent state.
                val awaiter = synchronized(recomposer.b) {
                    val pending = recomposer.u()
                    val shuttingDown: Boolean =
                        (recomposer.t.value as v0_2).compareTo(v0_2.ShuttingDown) <= 0
                    if (shuttingDown) {
                        val cause: Throwable? = recomposer.d
                        val exception: Throwable =
                            CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    pending
                }
                // The awaiter is resumed after the lock is released, so code it resumes does not
                // run while b is held.
                if (awaiter != null) {
                    (awaiter as i_2).l(Unit)
                }
                return Unit
            }

            19 -> {
                val view = (this.payload as m_2).b as View
                return view.context.getSystemService("input_method") as InputMethodManager
            }

            // Passing false builds a minimal input connection rather than a full editor.
            20 -> return BaseInputConnection((this.payload as B_2).a, false)
            21 -> {
                val file = (this.payload as Af.q_2).invoke() as File
                val name: String = file.name
                // A name without a dot yields an empty extension and is rejected, so
                // settings.preferences_pb passes while settings.pb or settings throws.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    val message =
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message.toString())
                } else {
                    return ia.a_2.v(file.absoluteFile)
                }
            }

            22 -> {
                val holder = this.payload as O6.e_2
                val sdkCore = holder.a
                    ?: throw UninitializedPropertyAccessException("lateinit property sdkCore has not been initialized")
                return sdkCore.x("rum-activity-tracking")
            }

            23 -> {
                val handle = this.payload as d_2
                var result: Any? = null
                // The packed value of two NaN floats marks an unset offset
                if ((handle.c.value as c1.e_2).a != 9205357640488583168L) {
                    val state = handle.c
                    // The packed value reaches handle.a.b only when it is set and e reports false
                    // for it; otherwise the branch returns null.
                    if (!c1.e_2.e((state.value as c1.e_2).a)) {
                        val packed = (state.value as c1.e_2).a
                        result = handle.a.b(packed)
                    }
                }
                return result
            }

            24 -> {
                val target = this.payload as P4.b_2

                // Walks the node chain for the first node of kind 8 and builds the result from it
                var head: androidx.compose.ui.Modifier.Node? = target.a.G.e
                // Bit 8 in d marks that some node from head onward carries flag 8; c holds a
                // node's own flags, and head must not be null.
                if ((head!!.d and 8) != 0) {
                    while (head != null) {
                        if ((head.c and 8) != 0) {
                            var p: androidx.compose.ui.Modifier.Node? = head
                            var stack: M0.e_2? = null
                            // Searches depth first: the first flagged child of a delegating node
                            // continues in place, and any further flagged children go onto a stack
                            // that starts with room for 16.
                            while (p != null) {
                                if (p is B0) {
                                    // The first B0 reached ends the walk, giving a result only
                                    // when its a is set.
                                    return if (p.a != null) F0_2.a(target.a, false) else null
                                }
                                if ((p.c and 8) != 0 && p is u1.p_2) {
                                    var p1: androidx.compose.ui.Modifier.Node? = p.p
                                    var i5 = 0
                                    while (p1 != null) {
                                        if ((p1.c and 8) != 0) {
                                            i5++
                                            if (i5 == 1) {
                                                p = p1
                                            } else {
                                                if (stack == null) {
                                                    stack = M0.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                }
                                                if (p != null) {
                                                    stack.c(p)
                                                    p = null
                                                }
                                                stack.c(p1)
                                            }
                                        }
                                        p1 = p1.f
                                    }
                                    if (i5 == 1) continue
                                }
                                // When no single child continues the walk, p is taken from
                                // whatever u1.o.b returns for the stack.
                                p = u1.o.b(stack)
                            }
                        }

                        // Stops once no later node in the chain carries flag 8.
                        if ((head.d and 8) == 0) break
                        head = head.f
                    }
                }
                return null
            }

            25 -> {
                val site = this.payload as F5.a_2
                val prefix = "Unable to find host for site "
                return "$prefix${site.a}; we will retry later."
            }

            26 -> {
                val property: String? = System.getProperty("http.agent")
                val provider = this.payload as P5.c_2

                var agent: String? = null
                if (property != null) {
                    val sb2 = StringBuilder()
                    var i6 = 0
                    // Keeps tabs and printable ASCII from space to tilde, dropping the rest, so a
                    // property of "Dalvik/2.1" plus an accented letter becomes "Dalvik/2.1".
                    while (i6 < property.length) {
                        val charAt = property[i6]
                        if (charAt == '\t'
                            || ' ' <= charAt && charAt < 127.toChar()
                        ) {
                            sb2.append(charAt)
                        }
                        i6++
                    }
                    agent = sb2.toString()
                }
                if (agent == null) {
                    agent = ""
                }
                // A missing property or one left blank after filtering falls back to a string
                // built from the provider's version and device details.
                return if (!agent.isBlank()) {
                    agent
                } else {
                    val device = provider.e
                    val osVersion = device.f()
                    val model = device.e()
                    val buildId = device.b()
                    "Datadog/${provider.d} (Linux; U; Android ${osVersion}; $model Build/$buildId)"
                }
            }

            27 -> {
                val identity = this.payload as P6.c_2
                // Formats with Locale.US so the message does not depend on the device locale,
                // inserting identity through its string form.
                return "Already seen telemetry event with identity=%s, rejecting.".format(
                    Locale.US,
                    identity
                )
            }

            28 -> return Wrapper(this.payload as G2.j)
            else -> {
                val request = this.payload as ValueRequest
                val factory = request.factory
                val value = (request.value
                    ?: throw IllegalArgumentException("Value should be initialized".toString()))
                return factory.create(request, value)
            }
        }
    }
}
