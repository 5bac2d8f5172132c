package app.model2

/** Loosening chosen in the size-recommendation profile. */
enum class BraSizeEnum { NORMAL, IGNORED }
