/*
 * Creates a logger whose tag is chosen by an integer code.
 */
package app.norlavo;

import logging.Logger2;

public final class LoggerHolder {
    public final Logger2 logger;

    public LoggerHolder(int i) {
        // Only 1 gives EventSendingManager; every other value, negatives included, gives ViewUtil.
        switch (i) {
            case 1:
                this.logger = new Logger2("EventSendingManager");
                return;
            default:
                this.logger = new Logger2("ViewUtil");
                return;
        }
    }
}
