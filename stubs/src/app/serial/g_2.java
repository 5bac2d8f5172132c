// Stands for kotlinx.serialization.descriptors.SerialDescriptor (an interface, so Java names it here), as the tree's
// decoder copies (app/codec) take it.
package app.serial;

public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
