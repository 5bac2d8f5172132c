// Stand-in for the session-replay SDK's configuration holder (not served): w = the configuration fetched, none here;
// its i.g = error analysis enabled.
package t5

class b_2(@JvmField val i: ErrorAnalysis?) {
    class ErrorAnalysis(@JvmField val g: Boolean?)

    companion object {
        @JvmField var w: b_2? = null
    }
}
