/*
 * Event builder with a settable path; createAction passes this factory to a new FileAction.
 */
package app.norlavo;

public final class FileActionFactory extends EventBuilder {
    public String path;

    @Override
    public final SessionEvent createAction() {
        return new FileAction(this);
    }

    public FileActionFactory(int i) {
        super(i);
    }
}
