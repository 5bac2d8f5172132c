// Stands for okio's checkOffsetAndCount(size, offset, byteCount) (-SegmentedByteString).
package Y7

object g5_2 {
    @JvmStatic
    fun b(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    @JvmStatic
    fun b(size: Int, offset: Int, byteCount: Int) = b(size.toLong(), offset.toLong(), byteCount.toLong())
}
