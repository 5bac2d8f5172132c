/*
 * Supplies the fixed message text for a failed deserialization of a bundled web log event, as a ()
 * -> String so the text is only built when called. Seven shared instances are exposed as static
 * fields.
 */
package app.weblogs

class DeserializationErrorMessage(private val lambdaVariant: Int) : () -> String {
    /**
     * Every instance returns this same text, whatever variant number it was built with.
     */
    override fun invoke(): String {
        return "The bundled web log event could not be deserialized"
    }

    companion object {
        /**
         * JvmField makes each instance a plain static field for Java callers, with no getter.
         */
        @JvmField
        val VARIANT_0 = DeserializationErrorMessage(0)

        @JvmField
        val VARIANT_1 = DeserializationErrorMessage(1)

        @JvmField
        val VARIANT_2 = DeserializationErrorMessage(2)

        @JvmField
        val VARIANT_3 = DeserializationErrorMessage(3)

        @JvmField
        val VARIANT_4 = DeserializationErrorMessage(4)

        @JvmField
        val VARIANT_5 = DeserializationErrorMessage(5)

        @JvmField
        val VARIANT_6 = DeserializationErrorMessage(6)
    }
}
