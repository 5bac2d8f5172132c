/*
 * Dispatches one-argument callbacks by caseIndex. Each instance binds a receiver through
 * FunctionReferenceImpl, and invoke casts that receiver and the argument to the types its case
 * expects before calling or updating them. The cases store optimal-size and privacy data into view
 * model flows, toggle consents, open web links, read fields, handle hardware key input, register
 * view work and react to location fixes. caseIndex is fixed at construction and must match the
 * receiver's runtime type, or the casts throw ClassCastException. Cases ending in Unit act only by
 * side effect; the others return the looked-up value or a handled flag.
 */
package app.sizing

import K0.d
import K0.f
import K0.g
import K0.h
import K0.i
import K0.j
import K0.l
import K0.m
import K0.q
import W0.f
import android.location.Location
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app.browser.BrowserLauncher
import app.common.UrlUtils
import geolocation.LocationTracker
import geolocation.RetrievedLocation
import app.model2.PrivacyCategoryEntity
import app.privacy.ConsentToggleTask
import app.privacy.PrivacyConsentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The bound receiver passed to a constructor is read back as receiver inside invoke, so one class
 * serves every case.
 */
class OptimalSizeFunctionRef : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Values 0 through 21 select their own branch in invoke; any other value falls through to the
     * location branch.
     */
    val caseIndex: Int

    /**
     * Binds sf.u_2.a as the receiver and selects case 16, whose branch only casts the receiver and
     * returns true whatever the argument.
     */
    constructor() : super(1, sf.u_2.a, sf.u_2::class.java, "test", "test(Ljava/lang/Object;)Z", 0) {
        caseIndex = 16
    }

    /**
     * The caller supplies the whole reference metadata together with the case, so it has to pass a
     * receiver of the type that case casts to.
     */
    constructor(arity: Int, boundReceiver: Any?, owner: Class<*>, callableName: String, callableSignature: String, flags: Int, caseIndex: Int) : super(arity, boundReceiver, owner, callableName, callableSignature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Selects case 18, so the receiver given here must be an sf.r_2.
     */
    constructor(boundReceiver: Any?) : super(1, boundReceiver, sf.r_2::class.java, "getterNotNull", "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0) {
        caseIndex = 18
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 and 1 both replace the view model's current measurements with the argument,
            // which the screen then observes through optimalSize.
            0 -> {
                val optimalSize = p1 as OptimalSizeInfosUiState
                (receiver as OptimalSizeViewModel).optimalSizeFlow.value = optimalSize
                Unit
            }
            1 -> {
                val optimalSize = p1 as OptimalSizeInfosUiState
                (receiver as OptimalSizeViewModel).optimalSizeFlow.value = optimalSize
                Unit
            }
            2 -> {
                val active = p1 as Boolean
                val node = receiver as e0.k_2
                // When active is false, each stored interaction gets its own coroutine launched on
                // B0() before c() and U0 run. When q is null, no coroutine starts, but c() and U0
                // still run.
                if (active) {
                    node.T0()
                } else {
                    val source = node.q
                    val pressInteractions = node.B
                    if (source != null) {
                        val values = pressInteractions.c
                        val metadata = pressInteractions.a
                        // With a metadata array of size 1, lastIndex is -1, so the walk below is
                        // skipped.
                        val lastIndex = metadata.size - 2
                        // Walks every occupied slot of the hash table, one metadata group of 8 slots at a time
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Groups whose eight bytes all fail this bit test contain no
                                // occupied slot and are skipped whole.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // For i below lastIndex, (i - lastIndex).inv() is non-negative
                                    // and shifts to 0, giving 8; at i == lastIndex it is -1, which
                                    // shifts to 1, giving 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A slot byte with its high bit clear marks an occupied
                                        // entry. Shifting by 8 afterwards brings the next slot's
                                        // byte into the low position.
                                        if ((slot and 0xffL) < 128L) {
                                            // Group i, slot j maps to value index i*8+j; for
                                            // example, i=2 and j=3 reads values[19].
                                            val interaction = values[(i shl 3) + j] as i0.o
                                            node.B0().launch(block = e0.e_2(node, interaction, null))
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the group at lastIndex has a count of 7, so this break
                                    // ends the walk there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    pressInteractions.c()
                    node.U0()
                }
                Unit
            }
            3 -> {
                val error = p1 as Throwable
                (receiver as ef.f0_2).l(error)
                Unit
            }
            4 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as PrivacyConsentViewModel
                // The toggle runs as a coroutine in viewModelScope, so it is cancelled when the
                // view model is cleared.
                viewModel.viewModelScope.launch(block = ConsentToggleTask(viewModel, enabled, null))
                Unit
            }
            5 -> {
                val vendors = p1 as PrivacyCategoryEntity
                (receiver as PrivacyConsentViewModel).vendorsFlow.value = vendors
                Unit
            }
            6 -> {
                val enabled = p1 as Boolean
                (receiver as PrivacyConsentViewModel).setPurposeAConsent(enabled)
                Unit
            }
            7 -> {
                val enabled = p1 as Boolean
                (receiver as PrivacyConsentViewModel).setPurposeBConsent(enabled)
                Unit
            }
            8 -> {
                val enabled = p1 as Boolean
                (receiver as PrivacyConsentViewModel).setPurposeCConsent(enabled)
                Unit
            }
            9 -> {
                val enabled = p1 as Boolean
                (receiver as PrivacyConsentViewModel).setPurposeDConsent(enabled)
                Unit
            }
            10 -> {
                val enabled = p1 as Boolean
                (receiver as PrivacyConsentViewModel).setPurposeEConsent(enabled)
                Unit
            }
            11 -> {
                val url = p1 as String
                val viewModel = receiver as PrivacyConsentViewModel
                // Only URLs that pass isHttpUrl are opened; any other string is ignored without
                // feedback.
                if (UrlUtils.isHttpUrl(url)) {
                    BrowserLauncher.openUrl(viewModel.context, url)
                }
                Unit
            }
            12 -> (receiver as sf.r_2).getterNotNull(p1) as rf.a_2?
            13 -> {
                val directive = receiver as sf.m_2
                val field = directive.a
                val intValue = (field.a.a(p1) as Number).toInt()
                // The index is offset by field.b. For example, with field.b of 1 and a value of 3,
                // entry 2 is used; an out-of-range index returns the explanatory message instead
                // of throwing.
                val name = directive.b.getOrNull(intValue - field.b) as String?
                name ?: "The value $intValue of ${field.d} does not have a corresponding string representation"
            }
            14 -> (receiver as sf.r_2).a.get(p1)
            15 -> (receiver as sf.q_2).test(p1)
            16 -> {
                receiver as sf.u_2
                true
            }
            17 -> (receiver as sf.r_2).getterNotNull(p1) as Int?
            18 -> (receiver as sf.r_2).getterNotNull(p1) as Int?
            19 -> {
                val event = (p1 as m1.b_2).a
                val keyInput = receiver as app.editor.B0
                val command: K1.a_2?
                if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = keyInput.i
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A combining accent is held in combiner.a and produces no text for this
                        // event, waiting for the next character.
                        combiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        val deadKey = combiner.a
                        if (deadKey != null) {
                            combiner.a = null
                            val deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar)
                            // getDeadChar returns 0 when the accent cannot combine with the
                            // character. In that case the plain character is typed, and the held
                            // accent is dropped either way.
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        K1.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val selectionState = keyInput.f
                val editable = keyInput.d
                val handled: Boolean
                if (command != null) {
                    // Typed text is applied and counts as handled only when the input is editable;
                    // otherwise the event passes on unhandled.
                    if (editable) {
                        keyInput.a(listOf(command))
                        selectionState.a = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (Z7.z3_2.a(m1.c_2.d(event), 2)) {
                    val keyCommand = keyInput.j.m(event)
                    // Commands with a set to true also require an editable input; the others run
                    // even on read-only text.
                    if (keyCommand != null && (!keyCommand.a || editable)) {
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = app.editor.A0(keyCommand, keyInput, consumed)
                        val layout = keyInput.a.d()
                        val value = keyInput.c
                        val offsetMapping = keyInput.g
                        val selection = x0.M_2(value, offsetMapping, layout, selectionState)
                        val text = selection.g
                        action.invoke(selection)
                        // The new value is sent through k only when the selection or the text
                        // actually changed, so no-op commands cause no update.
                        if (!F1.W_2.a(selection.f, value.b) || text != value.a) {
                            keyInput.k.invoke(K1.y_2.a(value, text, selection.f, 4))
                        }
                        keyInput.h?.f = true
                        // consumed starts true, and the action may clear it, which then reports
                        // the key as unhandled.
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            20 -> {
                val function = p1 as Function0<*>
                val pending = (receiver as AndroidComposeView).x1
                // g is called only when c returns a negative result for this function.
                if (pending.c(function) < 0) {
                    pending.g(function)
                }
                Unit
            }
            21 -> {
                val direction = (p1 as b1.d_2).a
                (receiver as AndroidComposeView).C(direction)
            }
            else -> {
                val location = p1 as Location
                val tracker = receiver as LocationTracker
                // A fix accurate to 100 meters or better stops further updates, but every fix,
                // precise or not, becomes lastLocation.
                if (location.accuracy <= 100.0f) {
                    tracker.stopUpdates()
                }
                tracker.lastLocation = RetrievedLocation(location)
                Unit
            }
        }
    }
}
