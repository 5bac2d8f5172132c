// Stand-in for the session-replay SDK's perceptual image hash (not in the tree): value = the hash bits.
package app.norlavo

data class PerceptualHash(val value: Long = 0L)
