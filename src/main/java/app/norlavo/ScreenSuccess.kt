/*
 * A PageInfo variant carrying a resolved screen name; toString labels it Success.
 */
package app.norlavo

internal data class ScreenSuccess(val screenName: String) : PageInfo() {
    override fun toString(): String = "Success(screenName=$screenName)"
}
