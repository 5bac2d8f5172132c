// Stands for com.google.android.datatransport.Transformer as R8 merged it (kind selects the role; the owner encodes).
package transformers

import com.google.android.datatransport.Transformer

class EventTransformer(val kind: Int, val owner: Any?) : Transformer<Any?, ByteArray> {
    override fun apply(input: Any?): ByteArray = input.toString().toByteArray()
}
