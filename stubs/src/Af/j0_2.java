// Stands for kotlinx.serialization.descriptors.SerialDescriptor as the tree's decoder copy (app/codec/ValueDecoder)
// takes it for byte, char and short reads (an interface, so Java names it here).
package Af;

public interface j0_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
