package app.model2

/** How a secondary rating is shown: the review provider's display type (NORMAL or SLIDER). */
enum class RatingDisplayType { NORMAL, SLIDER }
