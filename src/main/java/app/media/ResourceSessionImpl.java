/*
 * Implements ResourceSession over one path in an okio FileSystem, with an optional extra
 * AutoCloseable that close also releases. One lock object guards both the closed flag and the
 * cached source, so path, openSource and close see each other's changes across threads. After
 * close has run, path and openSource throw IllegalStateException, while fileSystem and metadata
 * keep returning their fields.
 */
package app.media;

import okio.BufferedSource;
import okio.Path;

import app.ui.screens.ScreenData;
import okio.Okio;

import kotlin.Unit;

public final class ResourceSessionImpl implements ResourceSession {
    public final Path path;
    public final okio.FileSystem fileSystem;
    public final String key;
    public final AutoCloseable closeable;
    public final ScreenData metadata;
    /**
     * Monitor that path, openSource and close hold while they read or write closed and source.
     */
    public final Object lock;
    public boolean closed;
    /**
     * Stays null until the first openSource call, which opens it; after that it is reused until
     * close.
     */
    public BufferedSource source;

    public ResourceSessionImpl(Path appFile, okio.FileSystem fileSystem, String str, AutoCloseable autoCloseable, ScreenData screenData) {
        this.path = appFile;
        this.fileSystem = fileSystem;
        this.key = str;
        this.closeable = autoCloseable;
        this.metadata = screenData;
        this.lock = new Object();
    }

    @Override
    public okio.FileSystem fileSystem() {
        return this.fileSystem;
    }

    @Override
    public Path path() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.path;
        }
    }

    @Override
    public ScreenData metadata() {
        return this.metadata;
    }

    @Override
    public okio.BufferedSource openSource() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Repeated calls share one BufferedSource, so a read by one caller moves the position
            // that the next caller sees.
            BufferedSource bufferedSource = this.source;
            if (bufferedSource != null) {
                return bufferedSource;
            }
            // Only the first call reaches here, and the new source is cached so that later calls
            // return it instead of opening the path again.
            BufferedSource bufferedSink = Okio.buffer(Tf.FileSystems.k(this.fileSystem, this.path));
            this.source = bufferedSink;
            return bufferedSink;
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // Set first and inside the lock, so a path or openSource call waiting on the lock
            // throws rather than reopening the source.
            this.closed = true;
            BufferedSource bufferedSource = this.source;
            if (bufferedSource != null) {
                // Checked exceptions from close are dropped, but a RuntimeException propagates,
                // and one thrown here exits before closeable is closed.
                try {
                    bufferedSource.close();
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (Exception ignored) {}
            }
            // Closed after the source; when it is null there is nothing extra to release.
            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (Exception ignored) {}
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
