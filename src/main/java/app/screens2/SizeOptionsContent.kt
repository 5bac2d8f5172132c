/*
 * Composable body that emits one selectable chip per size, each inside its own box. For the size
 * equal to selected, it also shows an animated overlay labelled optimal size. For each size the
 * box node is emitted by hand: the loop starts the node, creates or reuses it, writes the measure
 * policy, locals, key hash and modifier, then draws the chip. The overlay's visibility is a
 * remembered Boolean state that starts false; it is also handed to a remembered ActionLambdaHolder
 * block passed to K0.b_2.f.
 */
package app.screens2

import K0.I
import K0.O
import K0.P
import K0.U
import K0.Y
import K0.d
import K0.f
import K0.f0
import K0.g
import K0.i0
import K0.l
import K0.m
import K0.n
import K0.q
import K0.s
import K0.y
import W0.f
import D0.Z4_2
import F1.X_2
import K0.Z_2
import android.view.View
import androidx.compose.ui.platform.LocalView
import F1.a
import Q1.d
import app.compose.ComposeUpdater
import app.model2.SizeVariant
import model.status
import app.ui2.Chips
import k0.f0_2

class SizeOptionsContent(
    val sizes: List<SizeVariant>,
    val selectedSize: SizeVariant?,
    val showGuides: Boolean,
    val enabled: Boolean,
    val selected: SizeVariant?,
    val onSizeClicked: (SizeVariant) -> Unit
) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as K0.o
        val changed = (p2 as Number).toInt()
        // The body runs unless the masked changed bits equal 0b0010 and composer.y() returns true;
        // in that case the else branch calls composer.O() instead.
        if ((changed and 0b1011 != 0b0010 || !composer.y())) {
            sizes.forEach { size ->
                val isSelected = selectedSize?.id == size.id
                // A size is a confirm only when guides are off or its status is 0. For example,
                // showGuides true with status 2 gives a reject haptic and the unmodified text
                // style.
                val isConfirm = !(showGuides && size.status != 0)
                // Each branch is bracketed by composer.U with its own key and composer.q(false),
                // so the two style paths keep separate groups; the pair must stay balanced.
                val textStyle = if (isConfirm) {
                    composer.U(2090069978)
                    // Confirm chips copy the ambient text style and override one argument with
                    // Q1.l_2.d, keeping everything else.
                    val style = X_2.a(composer.l(Z4_2.a) as X_2, 0L, 0L, null, null, 0L, Q1.l_2.d, 0L, null, null, 16773119)
                    composer.q(false)
                    style
                } else {
                    composer.U(2090193420)
                    val style = composer.l(Z4_2.a) as X_2
                    composer.q(false)
                    style
                }
                val view = composer.l(LocalView) as View
                // Each chip sits in a box sized to its intrinsic max width.
                val baseModifier = W0.n.b
                val boxModifier = androidx.compose.foundation.layout.a_2.s(baseModifier, f0_2.Max)
                val measurePolicy = k0.s_2.d(W0.d_2.a, false)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = W0.a_2.d(composer, boxModifier)
                val factory = u1.k_2.b
                // When composer.O is true, a new node is created with the factory; otherwise the
                // existing node is reused. The setters that follow write into whichever node is
                // current.
                composer.Y()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                K0.b_2.z(composer, localMap, u1.k_2.e)
                val setCompositeKeyHash = u1.k_2.g
                // The key hash is written only on insertion or when the value read back differs
                // from the current hash.
                if (composer.O || composer.I() != compositeKeyHash) {
                    ComposeUpdater.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                K0.b_2.z(composer, materializedModifier, u1.k_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // isSelected is passed as isGuide, so clicking the chip that is already selected
                // plays no haptic and reports nothing.
                val onClick = SizeClickAction(isSelected, isConfirm, view, onSizeClicked, size)
                Chips.SelectableChip(
                    size.label,
                    textStyle,
                    null,
                    null,
                    isSelected,
                    enabled,
                    false,
                    onClick,
                    null,
                    0.0f,
                    null,
                    composer,
                    1572864,
                    0,
                    1804
                )
                // This group is opened for every size, selected or not, and is closed by the first
                // composer.q(false) after the if.
                composer.U(1619104599)
                if (selected == size) {
                    composer.U(1619105873)
                    // On the first composition the slot holds the empty marker K0.k_2.a, so a new
                    // state starting at false is created and stored with composer.f0; later
                    // compositions reuse that same state.
                    val rememberedValue = composer.I()
                    val empty = K0.k_2.a
                    val remember = if (rememberedValue === empty) {
                        val newState = K0.b_2.t(false)
                        composer.f0(newState)
                        newState
                    } else {
                        rememberedValue
                    }
                    val showChoiceDialog = remember as Z_2<Any?>
                    composer.q(false)
                    composer.U(1619108605)
                    // The launch block is remembered the same way, so it is built once around this
                    // state and kept across recompositions.
                    val invalidationState = composer.I()
                    val invalidation = if (invalidationState === empty) {
                        val newAction = ActionLambdaHolder(showChoiceDialog, null)
                        composer.f0(newAction)
                        newAction
                    } else {
                        invalidationState
                    }
                    val launchBlock = invalidation as Function2<Any?, Any?, Any?>
                    composer.q(false)
                    // The remembered block is passed to K0.b_2.f with the key Unit.
                    K0.b_2.f(composer, Unit, launchBlock)
                    // The overlay's visibility follows the state's current value. It is aligned
                    // inside the box with W0.d_2.c, and its content comes from
                    // ComposableLambdas(3).
                    androidx.compose.animation.b_2.c(
                        showChoiceDialog.value as Boolean,
                        boxScope.a(baseModifier, W0.d_2.c),
                        null,
                        null,
                        "optimal size",
                        S0.i_2.e(-45280034, ComposableLambdas(3), composer),
                        composer,
                        221184,
                        12
                    )
                }
                composer.q(false)
                composer.q(true)
            }
        } else {
            composer.O()
        }
        return Unit
    }
}
