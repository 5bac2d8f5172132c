// Stands for com.google.firebase.components.ComponentContainer (served with firebase-components).
package core

typealias ComponentContainer = com.google.firebase.components.ComponentContainer
