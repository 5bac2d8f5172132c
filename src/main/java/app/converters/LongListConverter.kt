package app.converters

/** Stores a list of longs (epoch milliseconds) in one text column, joined by commas. */
class LongListConverter(val kind: Int) {
    /** Empty and non-numeric pieces are dropped. */
    fun parseLongList(value: String): MutableList<Long> =
        value.split(",").mapNotNull { it.toLongOrNull() }.toMutableList()

    fun joinLongList(list: List<Long>): String = list.joinToString(",")
}
