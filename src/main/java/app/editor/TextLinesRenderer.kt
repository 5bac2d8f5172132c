/*
 * Prepares an AnnotatedString whose annotation ranges have been expanded through
 * LinkLambdas.expandRange. For each non-empty span, it composes a clickable, hoverable element
 * with link semantics. When the link has a style, InteractionState and ScheduleUpdate track
 * interaction flags. Those flags and the style parts are fed as keys to renderItems, which runs
 * LinkEffect. Remembered objects live in composer slots. clampLine trims a range to the line found
 * on the layout's last line.
 */
package app.editor

import D0.e3_2
import com.google.android.gms.internal.measurement.H2

class TextLinesRenderer(source: androidx.compose.ui.text.AnnotatedString) {

    /**
     * Starts with the value null through K0.b_2.t.
     */
    @JvmField
    val pendingState: K0.j0_2 = K0.b_2.t(null)

    @JvmField
    var text: androidx.compose.ui.text.AnnotatedString

    @JvmField
    val selectionHandler: U0.r_2

    init {
        // Expand every annotation range through the transform and rebuild the text from the results
        val builder = F1.d_2(source)
        val segments = builder.b
        val merged = ArrayList<Any?>(segments.size)

        for (i in 0 until segments.size) {
            // Each segment is converted with a(Int.MIN_VALUE) before its range is expanded.
            val range = (segments[i] as F1.c_2).a(Int.MIN_VALUE)
            val value = LinkLambdas.expandRange.invoke(range) as List<*>
            val spans = ArrayList<Any?>(value.size)
            for (j in value.indices) {
                val span = value[j] as F1.e_2
                // Each expanded span is rebuilt as an F1.c_2 from its four fields a, b, c and d.
                spans.add(F1.c_2(span.a, span.b, span.c, span.d))
            }
            kotlin.collections.H_2.t(spans, merged)
        }

        // segments is cleared and refilled from merged before builder.c() runs, so the built text
        // sees only the expanded spans, not the original ones.
        segments.clear()
        val result = merged
        segments.addAll(result)
        text = builder.c()
        selectionHandler = U0.r_2()
    }

    fun renderLines(changed: Int, composer: K0.o) {
        composer.W(1154651354)
        // If bits 6 of changed are zero, the method computes its own bits: 4 when j(this) reports
        // a change, otherwise 2. For example, changed 0 with no change gives dirty 2; then (2 and
        // 3) == 2, and the second argument to L is false.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.j(this)) 4 else 2) or changed
        } else {
            changed
        }
        if (composer.L(dirty and 1, (dirty and 3) != 2)) {
            val uriHandler = composer.l(v1.n0_2.r) as v1.Y_2
            val text = this.text
            val spans = text.a(text.b.length)

            for (index in 0 until spans.size) {
                val span = spans[index] as F1.e_2
                // Zero-length spans (b == c) only open and close an empty group and produce no
                // element.
                if (span.b != span.c) {
                    composer.U(1386075176)
                    var remembered = composer.I()
                    val empty = K0.k_2.a
                    if (remembered === empty) {
                        remembered = H2.e(composer)
                    }
                    val interactionSource = remembered as androidx.compose.foundation.interaction.MutableInteractionSource
                    val modifier = androidx.compose.foundation.a_2.d(
                        C1.n.a(
                            androidx.compose.ui.graphics.a_2.a(W0.n.b, n3.f_2(15, this, span)),
                            false,
                            LinkLambdas.linkSemantics
                        ).f(LinkModifierElement(LinkRangeProvider(0, this, span))),
                        interactionSource
                    )
                    val hoverModifier = o1.t_2.h(modifier, o1.t_2.b)
                    // onClick is rebuilt whenever this, the span or the uriHandler changes.
                    val clickKeysChanged = composer.j(this) or composer.h(span) or composer.j(uriHandler)
                    var onClick = composer.I()
                    if (clickKeysChanged || onClick === empty) {
                        onClick = A2.e_2(this, span, uriHandler, 18)
                        composer.f0(onClick)
                    }
                    k0.s_2.a(
                        androidx.compose.foundation.c_2.d(hoverModifier, interactionSource, onClick as () -> Unit),
                        composer,
                        0
                    )

                    val link = span.a as F1.x_2
                    val spanStyle = link.a()
                    // The styled branch needs a non-null spanStyle with at least one of a, b, c or
                    // d set.
                    if (spanStyle != null && (spanStyle.a != null || spanStyle.b != null || spanStyle.c != null || spanStyle.d != null)) {
                        composer.U(1386898319)
                        var rememberedState = composer.I()
                        if (rememberedState === empty) {
                            // InteractionState and ScheduleUpdate are remembered once and are not
                            // rekeyed. The effect at 365 is keyed only by Unit.
                            rememberedState = InteractionState(interactionSource)
                            composer.f0(rememberedState)
                        }
                        val checkpoint = rememberedState as InteractionState
                        var effect = composer.I()
                        if (effect === empty) {
                            effect = ScheduleUpdate(checkpoint)
                            composer.f0(effect)
                        }
                        K0.b_2.f(composer, Unit, effect as Function2<Any?, Any?, Any?>)

                        // Bits 2, 1 and 4 of stateFlags.h() become booleans. The order of items
                        // matters, because renderItems uses each entry as a key.
                        val flag2 = (checkpoint.stateFlags.h() and 2) != 0
                        val flags = checkpoint.stateFlags
                        val flag1 = (flags.h() and 1) != 0
                        val flag4 = (flags.h() and 4) != 0
                        val items = arrayOf<Any?>(
                            flag2,
                            flag1,
                            flag4,
                            link.a()?.a,
                            link.a()?.b,
                            link.a()?.c,
                            link.a()?.d
                        )
                        val stateKeysChanged = composer.j(this) or composer.h(span)
                        var onStateChange = composer.I()
                        if (stateKeysChanged || onStateChange === empty) {
                            onStateChange = D0.o(this, span, checkpoint, 27)
                            composer.f0(onStateChange)
                        }
                        // Shifting dirty bits 2, 4 and 8 left by 6 gives 0x80, 0x100 and 0x200.
                        // For example, dirty 4 becomes 256, which renderItems reads as "this
                        // changed".
                        renderItems(items, onStateChange as (Any?) -> Any?, composer, (dirty shl 6) and 0x380)
                        composer.q(false)
                    } else {
                        composer.U(1388926990)
                        composer.q(false)
                    }
                    composer.q(false)
                } else {
                    composer.U(1388940878)
                    composer.q(false)
                }
            }
        } else {
            composer.O()
        }
        val scope = composer.s()
        if (scope != null) {
            // Installs a restart lambda that reruns with the original changed value, not with
            // dirty.
            scope.d = e3_2(changed, 8, this)
        }
    }

    /**
     * Bits 0x30 describe function and bits 0x180 describe this. Any changed key ORs in 4, and when
     * no key bit is set, 2 is added. The body is skipped only when (dirty and 0x93) equals 146
     * (0x80 | 0x10 | 0x2).
     */
    fun renderItems(keys: Array<Any?>, function: (Any?) -> Any?, composer: K0.o, changed: Int) {
        composer.W(-2083052099)
        var dirty = if ((changed and 0x30) == 0) {
            (if (composer.j(function)) 32 else 16) or changed
        } else {
            changed
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.j(this)) 256 else 128)
        }
        composer.S(-416604407, keys.size)
        for (item in keys) {
            dirty = dirty or (if (composer.j(item)) 4 else 0)
        }
        composer.q(false)
        if ((dirty and 0xe) == 0) {
            dirty = dirty or 2
        }
        if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
            // function is prepended to the keys, so a new lambda also restarts the effect.
            val allKeys = arrayOf<Any?>(function, *keys)
            val keysChanged = composer.j(this) or ((dirty and 0x70) == 32)
            var effect = composer.I()
            // The effect is rebuilt when this changes, or when the function bits equal 32.
            if (keysChanged || effect === K0.k_2.a) {
                effect = LinkEffect(this, function, 1)
                composer.f0(effect)
            }
            K0.b_2.e(allKeys, effect as (Any?) -> Any?, composer)
        } else {
            composer.O()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = D0.q_2(this, keys, function, changed, 9)
        }
    }

    companion object {
        @JvmStatic
        fun clampLine(range: F1.e_2, layoutResult: F1.T_2): F1.e_2? {
            val layout = layoutResult.b
            val line = layout.c(layout.f - 1, false)
            return if (range.b < line) {
                F1.e_2.a(range, null, Math.min(range.c, line), 11)
            } else {
                null
            }
        }
    }
}
