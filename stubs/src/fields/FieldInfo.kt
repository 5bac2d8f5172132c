// Stands for a firebase-encoders FieldDescriptor (name and its properties map).
package fields

class FieldInfo(val name: String?, val properties: Map<Any?, Any?>)
