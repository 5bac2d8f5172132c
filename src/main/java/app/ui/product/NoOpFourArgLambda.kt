package app.ui.product

/**
 * Non-capturing four-argument no-op lambda (String, String, Int, Boolean -> Unit).
 */
class NoOpFourArgLambda : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * The casts still run, so a null second, third or fourth argument throws.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        val firstText = first as String?
        val secondText = second as String
        val number = third as Int
        val flag = fourth as Boolean
        return Unit
    }
}
