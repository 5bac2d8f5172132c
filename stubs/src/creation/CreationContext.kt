// Stands for com.google.firebase.components.ComponentContainer (served with firebase-components).
package creation

typealias CreationContext = com.google.firebase.components.ComponentContainer
