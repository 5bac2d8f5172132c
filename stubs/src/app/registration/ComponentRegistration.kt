// Stand-in for the factory interface that app/camera/SemverRange implements (not in the tree under any name):
// create() makes the registered component.
package app.registration

interface ComponentRegistration {
    fun create(): Any
}
