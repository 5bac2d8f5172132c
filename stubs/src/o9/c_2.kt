// Stand-in for the session-replay SDK's remote configuration as the error-analysis add-on reads it (not served):
// a tracking id, b configuration id, c sensitive views, d the URL groups (provider), e the feature switches,
// f the movement detector, g the recording frequency; value = the tracking id (the project id).
package o9

class c_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Long? = null

    val value: Any? get() = a
    val provider: Any? get() = d
}
