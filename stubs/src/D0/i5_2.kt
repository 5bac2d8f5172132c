// Stands for androidx.compose.material3's TypographyKt: a = LocalTypography (the theme's Typography, D0.h5_2),
// internal to material3, hence the suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

object i5_2 {
    @JvmField val a = androidx.compose.material3.LocalTypography
}
