package navactions

import navigation.AppNavigator

/** Back through the navigator (kind 1). */
class NavigatorAction(private val navigator: AppNavigator?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator?.navigateUp()
    }
}
