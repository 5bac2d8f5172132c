// Stands for androidx.compose.animation.AnimatedVisibilityScope as the receiver of the panels that
// app.shop.ObfuscatedCompositeLambda shows animated (kinds 21 and the loyalty banner; only cast there).
package c0

typealias v_2 = androidx.compose.animation.AnimatedVisibilityScope
