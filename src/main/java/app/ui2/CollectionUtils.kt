/*
 * Joins strings in sorted order and writes values into e at slot offsets counted from a frame
 * start computed from f and the last entry of a.
 */
package app.ui2

import L0.J_2

// Sorted entries, separated by single spaces.
fun Collection<String>.joinWithSpaces() = sorted().joinToString(separator = " ")

fun J_2.setFrameValue(slotIndex: Int, value: Any?) {
    e[(f - a[b - 1].b) + slotIndex] = value
}

/**
 * Computes the frame start once and uses it for both writes.
 */
fun J_2.setFrameValues(firstIndex: Int, first: Any?, secondIndex: Int, second: Any?) {
    val frameStart = f - a[b - 1].b
    e[frameStart + firstIndex] = first
    e[frameStart + secondIndex] = second
}
