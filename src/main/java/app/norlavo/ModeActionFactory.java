/*
 * Event builder that chooses among three action types by mode.
 */
package app.norlavo;

public final class ModeActionFactory extends EventBuilder {
    public final int mode;

    @Override
    public final SessionEvent createAction() {
        // 0 gives AppStartAction and 1 gives NoOpAction; any other value, negatives included,
        // gives LastEventAction.
        switch (this.mode) {
            case 0:
                return new AppStartAction(this);
            case 1:
                return new NoOpAction(this);
            default:
                return new LastEventAction(this);
        }
    }

    /**
     * i goes to EventBuilder; i2 becomes mode.
     */
    public ModeActionFactory(int i, int i2) {
        super(i);
        this.mode = i2;
    }
}
