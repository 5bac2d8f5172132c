package app.dto

/**
 * A size of the product photos on the static images server: [code] is the suffix of the file name
 * before the view number, [queryParams] are added to the image URL's query.
 */
enum class ImageFormat(val code: String, val queryParams: List<String>) {
    Large34("L34_", listOf("width=1000")),
    Small34("S34_", listOf("width=300")),
    HighSquare("HS_", emptyList()),
}
