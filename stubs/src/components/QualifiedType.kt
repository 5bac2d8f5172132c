// Stands for com.google.firebase.components.Qualified: QualifiedType(qualifier, type) = Qualified.qualified(qualifier, type).
package components

import com.google.firebase.components.Qualified

fun <T> QualifiedType(qualifier: Class<out Annotation>, type: Class<T>): Qualified<T> = Qualified.qualified(qualifier, type)
