@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.node.PoolNode
import app.ui.screens.PageInfo
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.toNonNegativeInt

/**
 * Hands out a pooled PageInfo, or a new one when the available stack is empty, with its fields
 * reset. Only the stack changes run under the lock; the reset runs after it, on an instance no
 * longer reachable from available.
 */
fun obtainViewLight(): PageInfo {
    val pool = PageInfo.pool
    val viewLight: PageInfo
    synchronized(pool) {
        // Take a node holding a pooled instance, or a new empty node.
        val available = pool.available
        var node = available.head
        // An empty available stack means nothing is pooled, so a fresh node is made here and a
        // fresh PageInfo below.
        if (node == null) {
            node = PoolNode(13, false)
        } else {
            available.head = node.next
        }
        var pooled = node.value as PageInfo?
        if (pooled == null) {
            pooled = PageInfo()
            node.value = pooled
        }
        viewLight = pooled
        // The node goes back onto the spare nodes.
        val spareNodes = pool.spareNodes
        // The node keeps its reference to the handed-out instance while on the spare stack;
        // recycleViewLight overwrites it when it reuses the node.
        node.next = spareNodes.head
        spareNodes.head = node
    }
    // itemViews is only cleared here, because recycleViewLight has already returned the children
    // to the pool.
    return viewLight.apply {
        id = 0L
        left = 0
        top = 0
        width = 0
        height = 0
        elevation = 0f
        backgroundColor = 0
        cornerRadius = 0f
        isClickable = false
        isVisible = true
        className = null
        text = null
        contentDescription = null
        hint = null
        resourceName = null
        tag = null
        parentId = -1L
        indexInParent = -1
        itemViews.clear()
        isEnabled = true
        isSelected = false
        isChecked = false
        alpha = 1.0f
        isScrollable = false
        isFocused = false
        isMasked = false
        bounds = null
        extras = null
    }
}

/**
 * Merges directives from all matching headers, and a later numeric directive overwrites an earlier
 * one. Example: a single header "Cache-Control: max-age=60, private" gives maxAgeSeconds 60,
 * isPrivate true and a headerValue of "max-age=60, private".
 */
fun parseCacheControl(
    headers: Headers,
): CacheControl {


    var noCache = false
    var noStore: Boolean = false
    // -1 marks an absent directive, and the same -1 is the default passed to toNonNegativeInt for
    // max-age, s-maxage and min-fresh.
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    var canUseHeaderValue = true
    var headerValue: String? = null

    val size: Int = headers.size
    for (i in 0 until size) {
        val name: String = headers.name(i)
        val value: String = headers.value(i)

        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue != null) {
                // Multiple cache-control headers means we can't use the raw value.
                canUseHeaderValue = false
            } else {
                headerValue = value
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            // A Pragma header means the raw value can't be used either.
            canUseHeaderValue = false
        } else {
            continue
        }

        var pos = 0
        while (pos < value.length) {
            val tokenStart: Int = pos
            // Find the next '=', ',' or ';'.
            while (pos < value.length && !"=,;".contains(value[pos])) {
                pos++
            }
            // Consecutive delimiters produce an empty directive, which matches no branch below and
            // is ignored.
            val directive: String = value.substring(startIndex = tokenStart, endIndex = pos).trim()

            // At the end of the value pos steps one past the length, and the outer loop still ends
            // because it tests pos < value.length.
            val parameter: String? = if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                pos++ // Consume ',' or ';' (if necessary).
                null
            } else {
                pos++ // Consume '='.
                // Skip spaces and tabs.
                while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                    pos++
                }
                if (pos < value.length && value[pos] == '"') {
                    // Quoted string.
                    pos++ // Consume '"' open quote.
                    val parameterStart = pos
                    // If the closing quote is missing, the rest of the value becomes the parameter
                    // and pos moves past the end, which ends the loop; for example, max-age="30"
                    // yields "30".
                    pos = value.indexOf('"', parameterStart)
                    if (pos == -1) {
                        pos = value.length
                    }
                    val parameter = value.substring(startIndex = parameterStart, endIndex = pos)
                    pos++ // Consume '"' close quote.
                    parameter
                } else {
                    // Unquoted string.
                    val parameterStart = pos
                    // The delimiter is left unconsumed, so the next pass reads an empty directive
                    // at it and steps over it.
                    while (pos < value.length && !",;".contains(value[pos])) {
                        pos++
                    }
                    value.substring(startIndex = parameterStart, endIndex = pos).trim()
                }
            }

            // Directive names match case-insensitively, and unknown names are ignored.
            if ("no-cache".equals(directive, ignoreCase = true)) {
                noCache = true
            } else if ("no-store".equals(directive, ignoreCase = true)) {
                noStore  = true
            } else if ("max-age".equals(directive, ignoreCase = true)) {
                maxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if ("private".equals(directive, ignoreCase = true)) {
                isPrivate = true
            } else if ("public".equals(directive, ignoreCase = true)) {
                isPublic = true
            } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                mustRevalidate = true
            } else if ("max-stale".equals(directive, ignoreCase = true)) {
                // max-stale with no value becomes Int.MAX_VALUE, while max-age and min-fresh with
                // no value stay -1.
                maxStaleSeconds = parameter.toNonNegativeInt(Int.MAX_VALUE)
            } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                minFreshSeconds = parameter.toNonNegativeInt(-1)
            } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                onlyIfCached = true
            } else if ("no-transform".equals(directive, ignoreCase = true)) {
                noTransform = true
            } else if ("immutable".equals(directive, ignoreCase = true)) {
                immutable = true
            }
        }
    }

    val finalHeaderValue: String? = if (canUseHeaderValue) headerValue else null

    // Arguments after noStore are positional, so their order must match the CacheControl
    // constructor.
    return CacheControl(
        noCache = noCache,
        noStore = noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate ,
        isPublic,
        mustRevalidate ,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        finalHeaderValue
    )
}

/**
 * Returns the instance to the available stack, after first returning all of its itemViews
 * recursively, so children are pushed below their parent. itemViews itself is not cleared here;
 * obtainViewLight empties it when the instance is handed out again.
 */
fun recycleViewLight(viewLight : PageInfo): Unit = with(viewLight) {
    itemViews.forEach {
        recycleViewLight(it)
    }
    val pool = PageInfo.pool
    synchronized(pool) {
        // Take a spare node, or a new one, and put it back holding this instance.
        val spareNodes = pool.spareNodes
        var node = spareNodes.head
        if (node == null) {
            node = PoolNode(13, false)
        } else {
            spareNodes.head = node.next
        }
        node.value = viewLight
        val available = pool.available
        node.next = available.head
        available.head = node
    }
}
