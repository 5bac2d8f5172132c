package Qe

open class b_2 : Pe.b_2 {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    // Below version 19 the base implementation is used instead of addSuppressed.
    final override fun a(cause: Throwable, exception: Throwable) {
        val version = a_2.b
        // A null a_2.b also uses addSuppressed; only known values below 19 fall back.
        if (version != null && version < 19) {
            super.a(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
