package app.products

/**
 * The number options that [ChipRowContent] shows, one chip per distinct [value]. Nothing in the tree names an option,
 * so none is listed here.
 */
enum class ChipOption(val value: Int) {
    ;

    companion object {
        val options: List<ChipOption> get() = entries
    }
}
