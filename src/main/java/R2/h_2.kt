/*
 * A runtime exception that carries the Fragment it concerns.
 */
package R2

import androidx.fragment.app.Fragment

abstract class h_2(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
