// Stand-in for the session-replay SDK's recorded page (not in the tree): the page id that gesture events carry.
package pages

open class PageInfo(@JvmField val id: Long = 0L)
