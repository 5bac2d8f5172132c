/*
 * Supplies a decoder base class in which every primitive, string and enum read comes from one
 * overridable decodeValue call followed by a cast, plus two unrelated static helpers. The indexed
 * reads ignore their descriptor and index and defer to the plain reads. The structure calls return
 * the same instance, so values are consumed strictly in call order. The companion composes a
 * search header from nested box, row, icon and text layouts, and looks up an activity animation
 * resource.
 */
package app.ui2

import K0.*

import android.content.Context
import android.content.res.TypedArray
import app.ui.ButtonSize
import app.ui.ButtonStyle
import actions.ClickAction
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.IconHelpers
import app.ui.ButtonIcon as PainterContent
import app.ui.SearchBarLambda
import app.ui.text.TextComponents
import zf.*

/**
 * Decoder whose typed reads all go through [decodeValue] and cast its result.
 */
abstract class ValueDecoder : zf.b_2, zf.a_2 {

    companion object {
        /**
         * Search header: two overlapping icons, a title, a subtitle and a search button.
         */
        @JvmStatic
        fun SearchHeader(onClickSearch: ClickAction, composer: K0.o, changed: Int) {
            composer.W(-2035903969)
            // When the bits under 0xe of changed are zero, 4 or 2 is ORed in depending on
            // composer.j(onClickSearch). For example changed 0 gives 4 when that call returns true
            // and 2 otherwise. Only 2 passes the test below, because 4 and 0xb is 0.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.j(onClickSearch)) 4 else 2) or changed
            } else {
                changed
            }
            // When the mask leaves exactly 2 and composer.y() is true, composer.O() runs instead
            // of the layout, but the scope lambda after the branch is still registered.
            if ((dirty and 0xb) == 2 && composer.y()) {
                composer.O()
            } else {
                val base = W0.n.b
                // The container fills the width, then takes headerHorizontalPadding on the sides
                // and headerTopPadding on top.
                val containerModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        Dimens.headerHorizontalPadding, 0.0f, 2
                    ),
                    0.0f, Dimens.headerTopPadding, 0.0f, 0.0f, 13
                )

                // Outer box
                val boxPolicy = k0.s_2.d(W0.d_2.e, false)
                // Each of the four layout blocks repeats the same steps: read composer.P and
                // composer.n(), then call composer.m(constructor) or composer.i0() depending on
                // composer.O, then apply the policy, locals, key hash and modifier through the
                // u1.k_2 setters.
                val boxKeyHash = composer.P
                val boxLocals = composer.n()
                val boxModifier = W0.a_2.d(composer, containerModifier)
                val constructor = u1.k_2.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = u1.k_2.f
                K0.b_2.z(composer, boxPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                K0.b_2.z(composer, boxLocals, setLocals)
                val setKeyHash = u1.k_2.g
                if (composer.O || composer.I() != boxKeyHash) {
                    N6.O0_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = u1.k_2.d
                K0.b_2.z(composer, boxModifier, setModifier)

                // Row
                val rowAlignment = W0.d_2.n
                val rowPolicy = k0.y_2.a(k0.n.g(Dimens.headerSpacing), rowAlignment, composer, 48)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = W0.a_2.d(composer, base)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, rowPolicy, setMeasurePolicy)
                K0.b_2.z(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKeyHash) {
                    N6.O0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                K0.b_2.z(composer, rowModifier, setModifier)

                // Icon box
                val iconBoxPolicy = k0.s_2.d(W0.d_2.a, false)
                val iconBoxKeyHash = composer.P
                val iconBoxLocals = composer.n()
                val iconBoxModifier = W0.a_2.d(composer, base)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, iconBoxPolicy, setMeasurePolicy)
                K0.b_2.z(composer, iconBoxLocals, setLocals)
                if (composer.O || composer.I() != iconBoxKeyHash) {
                    N6.O0_2.x(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                }
                K0.b_2.z(composer, iconBoxModifier, setModifier)
                // The overlay icon gets a modifier built from 20f, -10f and 15f, while the header
                // icon uses the plain base modifier.
                val overlayIcon = HeaderIcons.overlay()
                IconView.icon(
                    Y7.z6_2.e(androidx.compose.foundation.layout.a_2.j(base, 20f, -10f), 15.0f), overlayIcon, null, null, null,
                    composer, 54, 56
                )
                IconView.icon(base, IconHelpers.headerIcon(), null, null, null, composer, 54, 56)
                // Each composer.q(true) pairs with one of the four opening sequences. This one
                // closes the icon box, the next closes the column after the subtitle, and the last
                // two close the row and the outer box, so they must stay in nesting order.
                composer.q(true)

                // Texts column
                val columnPolicy = k0.y_2.a(k0.n.c, W0.d_2.m, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = W0.a_2.d(composer, base)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
                K0.b_2.z(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnKeyHash) {
                    N6.O0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                K0.b_2.z(composer, columnModifier, setModifier)
                val title = Y7.W_2.e(2131887147, composer)
                TextComponents.title(
                    3, 0, 0, 0, 0, 500, null, composer,
                    CompleteColor(ColorToken.headerTitle, ColorToken.headerTitleAlt), null, title, null
                )
                val subtitle = Y7.W_2.e(2131887148, composer)
                TextComponents.subtitle(
                    3, 0, 0, 0, 0, 500, null, composer,
                    CompleteColor(ColorToken.headerSubtitle, ColorToken.headerSubtitleAlt), null, subtitle, null
                )
                composer.q(true)

                Buttons.button(
                    Y7.W_2.e(2131886909, composer), ButtonStyle.SUBTLE, ButtonSize.XS, null,
                    PainterContent(Vf.b_2.c(2131231027, 0, composer), null),
                    null, null, false, false, onClickSearch, composer,
                    0x81b0 or ((dirty shl 27) and 0x70000000), 488
                )
                composer.q(true)
                composer.q(true)
            }
            // Recompose with the same arguments.
            val scope = composer.s()
            if (scope != null) {
                // SearchBarLambda receives the original changed, not dirty, together with 5 and
                // onClickSearch.
                scope.d = SearchBarLambda(changed, 5, onClickSearch)
            }
        }

        /**
         * Reads [attr] from the activity animation style; -1 when it is not set.
         */
        @JvmStatic
        fun resolveActivityAnimation(context: Context, attr: Int): Int {
            // Only one attribute is requested, so its value sits at index 0. The array is recycled
            // only after the read, because a recycled TypedArray must not be used.
            val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }
    }

    // Subclasses override this to produce each value. The default throws a SerializationException
    // naming the runtime class, so every typed read on an instance that keeps it fails.
    open fun decodeValue(): Any? = throw kotlinx.serialization.SerializationException("${this::class} can't retrieve untyped values")

    // Each typed read casts the untyped value, so a value of another type makes the cast throw
    // rather than being converted; an Int returned for x() is not narrowed to Byte.
    override fun x(): Byte = decodeValue() as Byte
    override fun i(): Char = decodeValue() as Char
    override fun z(): Short = decodeValue() as Short
    override fun t(): Int = decodeValue() as Int
    override fun B(): Float = decodeValue() as Float
    override fun b(): Long = decodeValue() as Long
    override fun E(): Double = decodeValue() as Double
    override fun e(): Boolean = decodeValue() as Boolean
    // These indexed reads ignore descriptor and index and call the plain read, so the element
    // index never selects a value; the order of calls alone decides it.
    override fun D(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Boolean {
        return e()
    }

    override fun v(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Byte {
        return x()
    }

    override fun C(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Char {
        return i()
    }

    override fun d(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Double {
        return E()
    }

    override fun s(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Float {
        return B()
    }

    override fun c(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Int {
        return t()
    }

    override fun p(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Long {
        return b()
    }

    override fun r(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Short {
        return z()
    }

    // Always true here, which makes f decode every nullable element through u unless a subclass
    // overrides this.
    override fun g(): Boolean = true

    override fun A(): String = decodeValue() as String

    override fun f(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
        deserializer: wf.a_2<*>,
        previousValue: Any?
    ): Any? {
        // With the default g() the condition holds whatever deserializer.d().g() returns, so f
        // gives the same result as k.
        return if (deserializer.d().g() || g()) {
            u(deserializer)
        } else {
            null
        }
    }

    override fun k(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
        deserializer: wf.a_2<*>,
        previousValue: Any?
    ): Any? {
        return u(deserializer)
    }

    override fun j(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): String = A()
    // Decoding is handed to the deserializer together with this decoder, so its nested reads come
    // back into the methods above.
    override fun u(deserializer: wf.a_2<*>): Any? = deserializer.a(this)
    // Enum reads take the index directly from decodeValue as an Int.
    override fun y(enumDescriptor: kotlinx.serialization.descriptors.SerialDescriptor): Int = decodeValue() as Int
    // Both structure entries return the same instance and the end call w does nothing, so nested
    // objects read from the same sequence of decodeValue results.
    override fun h(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): zf.b_2 = this
    override fun o(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): zf.a_2 = this
    override fun w(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {}
    override fun m(
        descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
        index: Int,
    ): zf.b_2 {
        // Since h returns this, inline element decoding also stays on this decoder unless h is
        // overridden.
        return h(descriptor.i(index))
    }
}
