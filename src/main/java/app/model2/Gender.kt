package app.model2

/** Gender given in the size-recommendation profile. */
enum class Gender { FEMALE, MALE }
