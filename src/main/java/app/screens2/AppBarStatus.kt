package app.screens2

/** The product page's app bar: EXPANDED over the images, COLLAPSED once the list scrolled past them. */
enum class AppBarStatus { COLLAPSED, EXPANDED }

