package nativesession;

import java.io.File;

/**
 * The native-crash files of a session when no native (NDK) component is present: there are none,
 * so every file is null.
 */
public final class NoSession {
  public final File getMinidumpFile() {
    return null;
  }

  public final File getMetadataFile() {
    return null;
  }

  public final File getSessionFile() {
    return null;
  }
}
