package header

/** The two states of the product sheet's header banner. */
enum class SheetState { CLOSED, OPEN }
