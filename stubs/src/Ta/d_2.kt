// Stand-in: a dimension constant of the app's R8-renamed spacing holder (g = the lazy row's item spacing and vertical
// padding, in dp); its value is nowhere in the tree: the app's usual 8 dp.
package Ta

object d_2 {
    @JvmField val g: Float = 8f
}
