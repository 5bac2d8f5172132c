// Stands for com.google.firebase.components.ComponentContainer.
package containers

typealias ComponentContainer = com.google.firebase.components.ComponentContainer
