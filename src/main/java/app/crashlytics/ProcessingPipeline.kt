package app.crashlytics

/**
 * The camera effects pipeline as its release step reads it: surfaces (the input/output surface
 * pair) and output (the capture output to release once the primary surface has terminated).
 */
class ProcessingPipeline(
    @JvmField var surfaces: Any? = null,
    @JvmField var output: Any? = null,
)
