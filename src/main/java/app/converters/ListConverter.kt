package app.converters

/** Stores a list of strings in one text column, joined by commas; an empty text gives an empty list. */
class ListConverter(val kind: Int) {
    fun splitList(value: String): MutableList<String> =
        if (value.isEmpty()) mutableListOf() else value.split(",").toMutableList()

    fun joinList(list: List<String>): String = list.joinToString(",")
}
