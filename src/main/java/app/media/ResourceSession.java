/*
 * Declares an AutoCloseable handle that exposes an okio FileSystem, a Path, ScreenData metadata
 * and a BufferedSource.
 */
package app.media;

import okio.Path;

import app.ui.screens.ScreenData;

public interface ResourceSession extends AutoCloseable {
    okio.FileSystem fileSystem();
    Path path();
    ScreenData metadata();
    okio.BufferedSource openSource();
}
