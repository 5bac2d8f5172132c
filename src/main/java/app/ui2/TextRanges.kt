package app.ui2

/**
 * Whether the ranges [lStart, lEnd) and [rStart, rEnd) overlap, or an empty one starts where the
 * other does (the rule of Compose's text ranges, used by AnnotatedString.hasLinkSpan; Compose keeps
 * its own copy internal).
 */
internal fun intersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
    ((lStart == lEnd || rStart == rEnd) && lStart == rStart) || maxOf(lStart, rStart) < minOf(lEnd, rEnd)
