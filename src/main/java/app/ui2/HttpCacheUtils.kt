/*
 * Helpers for an HTTP cache: a cache key made by hashing the URL's url.i with MD5, a recursive
 * writer that packs a sorted list of byte strings into a flat trie of ints, a reader for a
 * non-negative int that must end its line, and the set of field names listed in Vary headers.
 */
package app.ui2

import Ef.B_2
import Ef.z_2
import Ef.*
import Tf.*
import Tf.F_2
import Tf.i_2
import Tf.l_2
import java.io.IOException
import java.util.TreeSet

object HttpCacheUtils {

    fun cacheKey(url: B_2): String = ha.b_2.A(url.i).c("MD5").e()

    // Writes the trie node for caBytes[fromIndex, toIndex) at position currentCAIndex into trieBytes.
    fun writeTrie(
        offset: Long,
        trieBytes: i_2,
        currentCAIndex: Int,
        caBytes: ArrayList<l_2>,
        fromIndex: Int,
        toIndex: Int,
        indexes: ArrayList<Number>
    ) {
        var fromIndex = fromIndex
        // Entries that share a byte at currentCAIndex must sit next to each other, because
        // branches are counted by comparing neighbours only.
        require(fromIndex < toIndex)
        require(caBytes.subList(fromIndex, toIndex).all { it.d() >= currentCAIndex })
        var a = caBytes[fromIndex]
        val z = caBytes[toIndex - 1]

        var replaceTerminatorWith = -1
        // An entry ending exactly here terminates at this node, so its index goes into the node
        // header and the range skips past it.
        if (currentCAIndex == a.d()) {
            replaceTerminatorWith = indexes[fromIndex].toInt()
            a = caBytes[++fromIndex]
        }

        // Branch node layout: branch count, terminator, one byte per branch, then one slot per
        // branch.
        if (a.i(currentCAIndex) != z.i(currentCAIndex)) {
            var branchCount = 1
            for (i in (fromIndex + 1) until toIndex) {
                if (caBytes[i - 1].i(currentCAIndex) != caBytes[i].i(currentCAIndex)) {
                    branchCount++
                }
            }

            // Child nodes are placed after this node's 2 header ints and 2 ints per branch, so
            // this is their absolute start.
            val nestedOffset = offset + (trieBytes.b / 4) + 2 + (branchCount * 2)
            trieBytes.j0(branchCount)
            trieBytes.j0(replaceTerminatorWith)

            for (i in fromIndex until toIndex) {
                val byteA = caBytes[i].i(currentCAIndex).toInt()
                if (i == fromIndex || byteA != caBytes[i - 1].i(currentCAIndex).toInt()) {
                    trieBytes.j0(byteA and 0xff)
                }
            }

            var childBuffer = i_2()
            var j = fromIndex

            while (j < toIndex) {
                val byteAt = caBytes[j].i(currentCAIndex).toInt()
                var fromIndex1 = j + 1
                var segmentEnd = toIndex
                var k = fromIndex1

                while (k < toIndex) {
                    if (byteAt != caBytes[k].i(currentCAIndex).toInt()) {
                        segmentEnd = k
                        break
                    }
                    k++
                }

                // A branch holding a single entry that ends right after this byte stores that
                // entry's index instead of a child.
                if (fromIndex1 == segmentEnd && currentCAIndex + 1 == caBytes[j].d()) {
                    trieBytes.j0(indexes[j].toInt())
                    j++
                    continue
                }

                // Child positions are stored negated, which keeps them apart from the non-negative
                // indexes.
                trieBytes.j0(((childBuffer.b / 4) + nestedOffset).toInt() * -1)
                writeTrie(nestedOffset, childBuffer, currentCAIndex + 1, caBytes, j, segmentEnd, indexes)
                j = segmentEnd
            }
            trieBytes.f0(childBuffer)
            return
        }

        // All entries share this byte, so a compact node stores their common prefix, bounded by
        // the shorter of the first and last entries.
        val min = minOf(a.d(), z.d())
        var annexIndex = currentCAIndex
        while (annexIndex < min && a.i(annexIndex) == z.i(annexIndex)) annexIndex++
        val annexLen = annexIndex - currentCAIndex
        // The compact header is 2 ints, then annexLen bytes, then 1 slot.
        val nestedOffset = offset + (trieBytes.b / 4) + 2 + annexLen + 1
        trieBytes.j0(-annexLen)
        trieBytes.j0(replaceTerminatorWith)
        var k = currentCAIndex

        while (k < annexIndex) {
            trieBytes.j0(a.i(k).toInt() and 0xff)
            k++
        }

        // Several entries need a child node after the prefix; a single entry must end exactly at
        // the prefix end.
        if (fromIndex + 1 != toIndex) {
            val nested = i_2()
            trieBytes.j0(((nested.b / 4) + nestedOffset).toInt() * -1)
            writeTrie(nestedOffset, nested, annexIndex, caBytes, fromIndex, toIndex, indexes)
            trieBytes.f0(nested)
        } else {
            check(annexIndex == caBytes[fromIndex].d())
            trieBytes.j0(indexes[fromIndex].toInt())
        }
    }

    /**
     * A value outside 0..Integer.MAX_VALUE, or anything left on the line after it, becomes an
     * IOException that shows both.
     */
    fun readNonNegativeInt(source: F_2): Int {
        try {
            val result = source.d()
            val line = source.m(Long.MAX_VALUE)
            if (result < 0 || result > Integer.MAX_VALUE || line.isNotEmpty()) {
                throw IOException("expected an int but was \"$result$line\"")
            }
            return result.toInt()
        } catch (e: NumberFormatException) {
            throw IOException(e.message)
        }
    }

    /**
     * Every header named Vary, in any case, is split on commas and trimmed; the case-insensitive
     * set stores "Accept" and "accept" once, and the result is empty when no Vary header exists.
     */
    val z_2.varyFields: Set<String>
        get() {
            var result: TreeSet<String>? = null
            for (i in 0 until size) {
                if ("Vary".equals(c(i), ignoreCase = true)) {
                    val value = f(i)
                    if (result == null) result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    for (token in value.split(',')) {
                        result.add(token.trim().toString())
                    }
                }
            }
            return result ?: emptySet()
        }

}
