package app.norlavo;

/**
 * Event naming a file path, copied from its builder.
 */
public final class FileAction extends SessionEvent {
    public final String path;

    public FileAction(FileActionFactory fileActionFactory) {
        super(fileActionFactory);
        this.path = fileActionFactory.path;
    }

    @Override
    public final void logEvent() {
        SessionEvent.logger.logFormat("File - Path: %s", this.path);
    }
}
