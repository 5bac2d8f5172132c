package app.ui2

import android.os.Build
import android.widget.EdgeEffect
import Bf.*

object JsonConfigFactory {
    /**
     * Builds a JSON instance from the default instance's settings, adjusted by [builderAction]
     * and validated.
     *
     * @throws IllegalArgumentException when the settings contradict each other.
     */
    fun createJsonConfig(builderAction: Bf.h_2.() -> Unit): Bf.s_2 {
        // Builder and configuration letters do not line up, for example builder.b takes
        // baseConfig.f and builder.k takes baseConfig.o. Keep this mapping consistent with the
        // constructor order below.
        val baseJson = Bf.c_2.d
        val builder = Bf.h_2()
        val baseConfig = baseJson.a
        builder.a = baseConfig.a
        builder.b = baseConfig.f
        builder.c = baseConfig.b
        builder.d = baseConfig.c
        builder.e = baseConfig.d
        builder.f = baseConfig.e
        builder.g = baseConfig.g
        builder.h = baseConfig.h
        builder.i = baseConfig.i
        builder.j = baseConfig.j
        builder.k = baseConfig.o
        builder.l = baseConfig.k
        builder.m = baseConfig.l
        builder.n = baseConfig.m
        builder.o = baseConfig.n
        builder.p = baseJson.b

        builderAction(builder)

        // The checks below use the settings as builderAction left them
        val prettyPrint = builder.f
        val prettyPrintIndent = builder.g
        val useArrayPolymorphism = builder.i
        val classDiscriminator = builder.j
        val classDiscriminatorMode = builder.k

        // Array polymorphism needs the discriminator left at "type" and the mode at POLYMORPHIC.
        if (useArrayPolymorphism) {
            if (classDiscriminator != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            }
            if (classDiscriminatorMode != Bf.a_2.POLYMORPHIC) {
                throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
            }
        }
        // Without pretty printing the indent must stay four spaces. With it, only space, tab, CR
        // and LF are accepted, so "\t" passes and "--" throws.
        if (!prettyPrint) {
            if (prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
        } else if (prettyPrintIndent != "    ") {
            for (symbol in prettyPrintIndent) {
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent",
                    )
                }
            }
        }

        // Arguments follow constructor order, not builder letter order. For example builder.b goes
        // sixth and builder.k goes last.
        val configuration = Bf.j(
            builder.a,
            builder.c,
            builder.d,
            builder.e,
            builder.f,
            builder.b,
            builder.g,
            builder.h,
            builder.i,
            builder.j,
            builder.l,
            builder.m,
            builder.n,
            builder.o,
            builder.k,
        )
        val module = builder.p
        val json = Bf.s_2(configuration, module)
        if (module != Df.a_2.a) {
            // Collector for the module's polymorphic registrations, which are all empty here
            Cf.q_2()
        }
        return json
    }

    /**
     * Current stretch distance of this edge effect; 0 before API 31.
     */
    fun EdgeEffect.getEdgeDistance(): Float = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        t2.c_2.b(this)
    } else {
        0f
    }

    /** Puts the raw bits of [value] into the low half of [unitType]. */
    fun packFloats(value: Float, unitType: Long): Long =
        unitType or (value.toRawBits().toLong() and 0xffffffffL)

    // 4294967296L sets unit type 1 in the upper half
    fun packInts(value: Int): Long = packFloats(value.toFloat(), 4294967296L)

    /**
     * The double is narrowed to Float before packing, so precision beyond float is lost. For
     * example, 1.0 packs as 0x1_3F800000.
     */
    fun packDouble(value: Double): Long = packFloats(value.toFloat(), 4294967296L)

    /**
     * Pulls this edge effect by [deltaDistance] at [displacement].
     *
     * @return the amount of [deltaDistance] consumed; all of it before API 31.
     */
    fun EdgeEffect.onEdgePull(deltaDistance: Float, displacement: Float): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return t2.c_2.c(this, deltaDistance, displacement)
        } else {
            t2.b_2.a(this, deltaDistance, displacement)
            return deltaDistance
        }
    }
}
