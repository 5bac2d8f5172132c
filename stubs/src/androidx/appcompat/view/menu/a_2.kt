// Stands for androidx.appcompat.view.menu.MenuItemWrapperICS (an android.view.MenuItem over a SupportMenuItem).
package androidx.appcompat.view.menu

typealias a_2 = MenuItemWrapperICS
