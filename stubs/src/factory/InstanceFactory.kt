// Stands for com.google.gson.internal.ObjectConstructor (construct() named createInstance here).
package factory

interface InstanceFactory {
    fun createInstance(): Any?
}
