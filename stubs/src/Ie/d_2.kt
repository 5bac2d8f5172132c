// Stands for the kotlin.Deprecated(level = HIDDEN) marker that the serialization plugin puts on its
// generated `$$serializer` objects (written here with no arguments).
package Ie

annotation class d_2
