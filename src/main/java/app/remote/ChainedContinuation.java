/*
 * Saves each value it is resumed with and re-enters StoreRepository.updateStore, passing null for
 * the ordinary argument and itself as the continuation.
 */
package app.remote;

public final class ChainedContinuation extends Ne.c_2 {
    public StoreRepository previous;
    public Object result;
    public int label;
    public final StoreRepository owner;

    public ChainedContinuation(StoreRepository owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
        // the low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateStore(null, this);
    }
}
