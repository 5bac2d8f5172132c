/*
 * Adapts a BranchAction0 to a no-argument Kotlin function by forwarding each invoke.
 */
package app.compose2

import screens.BranchAction0

class OverrideBackInvoker(val overrideBack: BranchAction0) : Function0<Unit> {
    override fun invoke() {
        overrideBack.invoke()
    }
}
