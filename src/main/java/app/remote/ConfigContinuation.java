/*
 * Resumes WishListRepository.syncWishList with itself after storing the incoming value and marking
 * label's sign bit.
 */
package app.remote;

public final class ConfigContinuation extends Ne.c_2 {
    /**
     * A separate mutable slot; the call in g goes through owner2 instead.
     */
    public WishListRepository owner;
    public final WishListRepository owner2;
    public int label;
    public Object result;

    public ConfigContinuation(WishListRepository owner2, Ne.c_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.syncWishList(this);
    }
}
