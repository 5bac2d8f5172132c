// Stands for material's KeylineState.Keyline (package-private there): one keyline of a carousel, as the debug
// decoration app.carousel.decor.CarouselMaskDecoration lists them (its list is empty, so nothing reads one).
package app.carousel.decor

class c_2(@JvmField val loc: Float)
