/*
 * Event builder whose createAction returns a new BasicAction that is given this factory.
 */
package app.norlavo;

public final class BasicActionFactory extends EventBuilder {
    @Override
    public final SessionEvent createAction() {
        return new BasicAction(this);
    }

    public BasicActionFactory(int i) {
        super(i);
    }
}
