// Stands for retrofit2.CallAdapter (responseType() = getElementType(), adapt(call) = asFuture(call)).
package calls

import java.lang.reflect.Type

interface ResponseAdapter {
    fun getElementType(): Type
    fun asFuture(call: ApiCall): Any
}
