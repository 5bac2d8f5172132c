/*
 * Event builder with a settable name; createAction passes this factory to a new NamedAction.
 */
package app.norlavo;

public final class NamedActionFactory extends EventBuilder {
    public String name;

    @Override
    public final SessionEvent createAction() {
        return new NamedAction(this);
    }

    public NamedActionFactory(int i) {
        super(i);
    }
}
