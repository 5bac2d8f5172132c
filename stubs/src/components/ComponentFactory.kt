// Stands for com.google.firebase.components.ComponentFactory (create(container)).
package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>
