package app.model2

/**
 * Hip shape of a size profile (the renamer called it BraColorEnum), stored and matched by constant name.
 * IGNORED marks "not given": OptimalSizeViewModel sends null for it. The code names no other constant.
 */
enum class BraColorEnum { IGNORED }
