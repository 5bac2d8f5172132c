/*
 * Draws a labeled switch row in Compose and registers a restart lambda so the row can be redrawn
 * with the same label, callback and flags. It also holds two small helpers: one packs two floats
 * into a long, and one gathers the leaves of a tree of sf format nodes. The row remembers two
 * ClickForwarder wrappers around onClick and passes them, with the icon, to
 * LabeledItems.LabeledSwitchItem.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import K0.*

import app.shop.ClickForwarder
import labels.LabelRestartLambda
import sf.a
import sf.b

fun showLabeledButton(label: String, onClick: Function0<*>, composer: K0.o, changed: Int) {
    composer.W(1395614525)
    var dirty: Int
    // If the low bits 0xe of changed are clear, the label's bits become 4 when composer.h(label)
    // is true and 2 otherwise; for example, changed=0 with h true gives dirty=4.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.h(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.j(onClick)) 32 else 16)
    }
    // 0x5b keeps both parameters' bits plus bit 0. A result of 18 means label is at 2 and onClick
    // at 16 with nothing else set, and only then can composer.y() send control to composer.O() and
    // skip the body.
    if ((dirty and 0x5b) == 18 && composer.y()) {
        composer.O()
    } else {
        val modifier: W0.q_2 = W0.n.b
        composer.U(39000280)
        val onClickBits = dirty and 0x70
        // A new wrapper is built only when onClick's bits are 32 or the slot still holds the
        // K0.k_2.a sentinel. Otherwise the wrapper stored on an earlier pass is reused.
        val invalid = if (onClickBits == 32) 1 else 0
        var remembered: Any? = composer.I()
        val empty: K0.U_2 = K0.k_2.a
        if (invalid != 0 || remembered === empty) {
            remembered = ClickForwarder(2, onClick as Function0<Unit>)
            composer.f0(remembered)
        }
        val clickAction = remembered as Function0<*>
        composer.q(false)
        val clickable: W0.q_2 = androidx.compose.foundation.c_2.c(7, modifier, null, clickAction, false)
        val icon: androidx.compose.ui.graphics.vector.ImageVector = Y7.J6_2.b()
        composer.U(39002968)
        val invalidIcon = if (onClickBits != 32) 0 else 1
        var rememberedIcon: Any? = composer.I()
        if (invalidIcon != 0 || rememberedIcon === empty) {
            rememberedIcon = ClickForwarder(3, onClick as Function0<Unit>)
            composer.f0(rememberedIcon)
        }
        val iconAction = rememberedIcon as Function0<*>
        composer.q(false)
        // The label's bits pass through unchanged, and onClick's bits move left by 9 into 0xe000.
        // For example, dirty=36 gives 4 or 16384 = 16388.
        LabeledItems.LabeledSwitchItem(
            label,
            clickable,
            Pair(icon, iconAction),
            null,
            onClick,
            composer,
            (dirty and 0xe) or ((dirty shl 9) and 0xe000),
            8
        )
    }
    val restartScope: K0.t0_2? = composer.s()
    if (restartScope != null) {
        // The restart lambda keeps the caller's original changed, not dirty.
        restartScope.d = LabelRestartLambda(label, onClick, changed, 0)
    }
}

// Packs two floats into one long, the first in the high 32 bits
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask stops sign extension when second is negative: -1f has raw bits 0xBF800000, which
    // would otherwise fill the high word. packFloats(1f, 2f) gives 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Walks the tree depth-first, left to right. sf.c_2 adds its a; sf.f_2, sf.t_2, sf.p_2 and sf.b_2
 * recurse into their children; sf.h_2 and any other type add nothing.
 */
fun collectLeaves(target: Je.d_2, format: sf.k_2) {
    if (format is sf.c_2) {
        target.add(format.a)
    } else if (format is sf.f_2) {
        val iterator = format.a.iterator()
        while (iterator.hasNext()) {
            collectLeaves(target, iterator.next() as sf.n)
        }
    } else if (format !is sf.h_2) {
        if (format is sf.t_2) {
            collectLeaves(target, format.a)
        } else if (format is sf.b_2) {
            collectLeaves(target, format.a)
            val iterator = format.b.iterator()
            while (iterator.hasNext()) {
                collectLeaves(target, iterator.next() as sf.k_2)
            }
        } else if (format is sf.p_2) {
            collectLeaves(target, format.b)
        }
    }
}
