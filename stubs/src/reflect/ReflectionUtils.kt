// Stands for com.google.gson.internal.reflect.ReflectionHelper: constructor description for error messages.
package reflect

import java.lang.reflect.Constructor

object ReflectionUtils {
    @JvmField
    val accessor: Any? = null

    @JvmStatic
    fun describeConstructor(constructor: Constructor<*>): String =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
