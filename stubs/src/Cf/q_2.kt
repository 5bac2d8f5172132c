// Stands for kotlinx.serialization.json.internal.PolymorphismValidator (internal), as the tree's Json factory copy
// (app/ui2/JsonConfigFactory) creates it for a non-empty module; only created.
package Cf

class q_2
