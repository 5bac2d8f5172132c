// Stands for com.google.firebase.components.ComponentFactory (t = create(container)).
package c9

interface c_2 {
    fun t(container: z.M_2): Any
}
