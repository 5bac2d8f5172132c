// Stands for kotlinx.serialization.descriptors.SerialDescriptor as the tree's copy of the library's descriptors
// (app/serial) implements it: R8 merged SerialKind into the app's app.ui2.ErrorMessages, so kind is typed so.
package app.serial

import app.ui2.ErrorMessages

interface SerialDescriptor {
    val serialName: String
    val kind: ErrorMessages
    val isNullable: Boolean
    val isInline: Boolean
    val elementsCount: Int
    val annotations: List<Annotation>
    fun getElementName(index: Int): String
    fun getElementIndex(name: String): Int
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementDescriptor(index: Int): SerialDescriptor
    fun isElementOptional(index: Int): Boolean
}
