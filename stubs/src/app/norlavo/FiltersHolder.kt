// Stand-ins for the session-replay SDK's window filters holder (not in the tree): instance = the filters that apply
// to a window's layout; nothing is called on them.
package app.norlavo

interface ApplyFiltersCallback

object FiltersHolder {
    @JvmField
    val instance: ApplyFiltersCallback = object : ApplyFiltersCallback {}
}
