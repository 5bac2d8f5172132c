// Stands for the Compose runtime's SnapshotStateList range check (validateRange, private there):
// a(index, size) throws unless 0 <= index < size.
package app.support

object s_2 {
    @JvmStatic
    fun a(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
}
