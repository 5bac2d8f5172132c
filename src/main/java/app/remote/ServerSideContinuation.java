/*
 * Stores the incoming value, marks label's sign bit and re-enters
 * AccountRepository.syncPreferences with itself as the only argument.
 */
package app.remote;

public final class ServerSideContinuation extends Ne.c_2 {
    public Object result;
    public int label;
    public final AccountRepository owner;
    /**
     * A mutable repository slot, separate from the final owner used in g.
     */
    public AccountRepository store;

    public ServerSideContinuation(AccountRepository owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPreferences(this);
    }
}
