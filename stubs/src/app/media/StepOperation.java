// Stands for a Coil decoder under the name the tree's continuation (app/media/StepContinuation) re-enters:
// run(continuation) = decode.
package app.media;

public final class StepOperation {
    public final coil3.decode.Decoder decoder;

    public StepOperation(coil3.decode.Decoder decoder) {
        this.decoder = decoder;
    }

    public Object run(kotlin.coroutines.Continuation continuation) {
        return decoder.decode(continuation);
    }
}
