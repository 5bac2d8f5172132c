/*
 * Chooses a click action by a fixed index. Indices 0–3 and 5 call navController.l(). Indices 4 and
 * 6 hand a scan or privacy route to v_2.k, and any other index hands over the login route.
 */
package app.navigation2

import e3.L_2
import e3.k
import e3.l
import e3.v_2

class NavigateOnClick(
    private val navController: L_2,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0, 1, 2, 3, 5 -> navController.l()
            4 -> v_2.k(navController, ScanProductRoute(), null, 6)
            6 -> v_2.k(navController, PrivacyRoute.INSTANCE, null, 6)
            else -> v_2.k(navController, LogInRoute.INSTANCE, null, 6)
        }
    }
}
