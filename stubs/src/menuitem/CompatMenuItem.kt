// Stands for androidx.core.internal.view.SupportMenuItem.
package menuitem

typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
