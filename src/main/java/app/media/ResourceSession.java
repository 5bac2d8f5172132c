package app.media;

import Tf.C_2;

import app.ui.screens.ScreenData;

/**
 * Access to one file-backed resource, which close releases.
 */
public interface ResourceSession extends AutoCloseable {
    Tf.p_2 fileSystem();
    C_2 path();
    ScreenData metadata();
    Tf.k_2 openSource();
}
