package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.picker.CarouselState

/** A wheel's state kept across recompositions (CarouselComposables.carousel's default). */
@Composable
fun rememberCarouselState(): CarouselState = remember { CarouselState() }
