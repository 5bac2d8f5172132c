// Stand-in: the item view factory.ViewFactory creates (nothing in the tree implements the factory or names the
// view elsewhere).
package item

open class CarouselItemView
