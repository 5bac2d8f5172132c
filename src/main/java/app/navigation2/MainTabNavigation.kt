/*
 * Maps an integer fixed at construction to one of the main tabs, and on each invoke asks the
 * scaffold controller to switch to that tab. The instance keeps no other state, so every call
 * sends the same tab.
 */
package app.navigation2

import activity.main.coroutines.MainScaffoldController

/**
 * Callback that switches the active main tab through [mainNavigator]. [caseIndex] selects the tab.
 */
class MainTabNavigation(private val mainNavigator: MainScaffoldController, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        // Indices 0, 4 and 6 open HOME, 1 opens SEARCH, and 2, 3, 5 and 7 open CART. For example,
        // caseIndex 5 reaches the CART branch.
        if (caseIndex == 0) {
            val tab = MainTab.HOME
            mainNavigator.navigateTo(tab)
        } else if (caseIndex == 1) {
            val tab = MainTab.SEARCH
            mainNavigator.navigateTo(tab)
        } else if (caseIndex == 2) {
            val tab = MainTab.CART
            mainNavigator.navigateTo(tab)
        } else if (caseIndex == 3) {
            val tab = MainTab.CART
            mainNavigator.navigateTo(tab)
        } else if (caseIndex == 4) {
            val tab = MainTab.HOME
            mainNavigator.navigateTo(tab)
        } else if (caseIndex == 5) {
            val tab = MainTab.CART
            mainNavigator.navigateTo(tab)
        } else if (caseIndex == 6) {
            val tab = MainTab.HOME
            mainNavigator.navigateTo(tab)
        } else if (caseIndex == 7) {
            val tab = MainTab.CART
            mainNavigator.navigateTo(tab)
        } else {
            val tab = MainTab.HOME
            mainNavigator.navigateTo(tab)
        }
    }
}
