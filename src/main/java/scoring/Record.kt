package scoring

/** A row of the "optimal_size_info" table: the measurements given for a size recommendation. */
data class Record(
    @JvmField val id: String,
    @JvmField val recoSizeId: String?,
    @JvmField val gender: String,
    @JvmField val loosening: String,
    @JvmField val height: Int,
    @JvmField val weight: Int,
    @JvmField val braBand: Int?,
    @JvmField val braCup: Int?,
    @JvmField val bellyShape: String?,
    @JvmField val hipShape: String?,
    @JvmField val birthYear: Int
)
