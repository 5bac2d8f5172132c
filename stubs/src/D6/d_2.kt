// Stands for kotlinx.serialization.modules.SerializersModule.
package D6

typealias d_2 = kotlinx.serialization.modules.SerializersModule
