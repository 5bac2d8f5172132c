// Stands for dagger.hilt.internal.GeneratedComponentManager, whose generatedComponent() the app implements as a().
package Ud

interface b_2 : dagger.hilt.internal.GeneratedComponentManager<Any> {
    fun a(): Any

    override fun generatedComponent(): Any = a()
}
