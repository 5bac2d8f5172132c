// Stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (its element lists are internal to
// the library): the class's annotations and, per element, its name, descriptor, annotations and optionality.
package app.serial

class ClassSerialDescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val names = ArrayList<String>()
    val descriptors = ArrayList<SerialDescriptor>()
    val annotationLists = ArrayList<List<Annotation>>()
    val optionalFlags = ArrayList<Boolean>()
}
