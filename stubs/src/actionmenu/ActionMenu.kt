// Stands for androidx.core.internal.view.SupportMenu.
package actionmenu

typealias ActionMenu = androidx.core.internal.view.SupportMenu
