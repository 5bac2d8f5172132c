package crashlytics.events;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The crash-report folders under one root: sessions (one folder per session id), the open and
 * closed session files and the native reports. Folders are made when the store is built.
 */
public final class FileStore {
  public final File rootDir;
  public final File sessionsDir;
  public final File openSessionFilesDir;
  public final File closedSessionFilesDir;
  public final File nativeReportsDir;

  public FileStore(File rootDir) {
    this.rootDir = rootDir;
    this.sessionsDir = makeDir(new File(rootDir, "sessions"));
    this.openSessionFilesDir = makeDir(new File(rootDir, "reports"));
    this.closedSessionFilesDir = makeDir(new File(rootDir, "priority-reports"));
    this.nativeReportsDir = makeDir(new File(rootDir, "native-reports"));
  }

  private static File makeDir(File dir) {
    dir.mkdirs();
    return dir;
  }

  /** A null array (a folder that could not be listed) gives an empty list. */
  public static <T> List<T> arrayToList(T[] items) {
    return items == null ? Collections.<T>emptyList() : Arrays.asList(items);
  }

  /** The file of a session, in that session's folder (made if missing). */
  public File getSessionFile(String sessionId, String fileName) {
    File dir = new File(sessionsDir, sessionId);
    dir.mkdirs();
    return new File(dir, fileName);
  }

  /** Deletes a file, or a folder with everything in it. */
  public static boolean deleteFile(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteFile(child);
      }
    }
    return file.delete();
  }
}
