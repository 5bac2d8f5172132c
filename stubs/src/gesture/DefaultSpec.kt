// Stand-in: the default spec constant that gesture.DefaultSpecs hands out (nothing else in the tree names it).
package gesture

enum class DefaultSpec { STANDARD }
