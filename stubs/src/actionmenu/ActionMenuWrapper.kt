// Stands for androidx.appcompat.view.menu.MenuWrapperICS (an android.view.Menu over a SupportMenu).
package actionmenu

typealias ActionMenuWrapper = androidx.appcompat.view.menu.MenuWrapperICS
