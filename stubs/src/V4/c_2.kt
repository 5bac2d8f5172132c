// Stand-ins for two session-replay SDK classes (not served) that only app.support.SwitchLambda kind 3 reads, named
// nowhere else in the tree: c_2 holds f (its state, an a_2) and g (a pending value, cleared there); a_2 holds c, whose
// b holds a. Bare holders: nothing in the tree shows what else they do.
package V4

class c_2 {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
}

class a_2 {
    @JvmField var c: Holder? = null

    class Holder {
        @JvmField var b: Inner? = null
    }

    class Inner {
        @JvmField var a: Any? = null
    }
}
