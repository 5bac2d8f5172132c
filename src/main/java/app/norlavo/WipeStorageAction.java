/*
 * Deletes the controller's storage file and then logs Wiped storage. on the shared GdprController
 * logger. It serves both as a Step and as a CaptureTarget through one run method.
 */
package app.norlavo;

import java.io.File;

import logging.Logger2;

import app.crashlytics.ClearWishList;
import versioning.FileStorageUtil;

public final class WipeStorageAction implements Step, CaptureTarget {
    public final int variant;
    public final GdprController controller;

    public WipeStorageAction(GdprController gdprController, int i) {
        this.variant = i;
        this.controller = gdprController;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so the variant does not change the result; for example,
        // variant 0 and variant 7 both delete and log.
        switch (this.variant) {
            case 0:
                // storage.path must be a String and storage.fileUtil a FileStorageUtil, or the
                // casts below throw before anything is deleted or logged.
                ClearWishList clearWishList = this.controller.storage;
                ((FileStorageUtil) clearWishList.fileUtil).delete(new File((String) clearWishList.path));
                GdprController.log.log("Wiped storage.");
                return;
            default:
                final Logger2 logger2 = GdprController.log;
                ClearWishList clearWishList2 = this.controller.storage;
                ((FileStorageUtil) clearWishList2.fileUtil).delete(new File((String) clearWishList2.path));
                logger2.log("Wiped storage.");
                return;
        }
    }
}
