package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's text font; no font file ships with the resources, so the system sans-serif is used. */
val AppFontFamily: FontFamily = FontFamily.SansSerif
