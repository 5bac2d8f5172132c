/*
 * Stores session events as UTF-8 JSON files inside per-session directories under fileStore. Each
 * file name is numbered by an atomic counter, with a marker for fatal events. After each write,
 * the session's event files are trimmed to the maximum count given in the current settings. Static
 * helpers read, write and delete files, and list the persisted files or session ids for callers
 * that process them later.
 */
package crashlytics.events;

import sorting.FileComparator;

import compose.ComposeNodeFactory;

import settings.SettingsProvider;

import config.SdkVersionProvider;

import android.util.Log;

import app.ui.text2.SessionEvent;

import session.Category;
import session.SessionUtils;

import transform.EventTransformer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventWriter {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  // Gives each persisted event file a unique number within the lifetime of the process.
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public final FileStore fileStore;
  public final SettingsProvider settingsProvider;
  public final SessionUtils sessionRoot;

  public SessionEventWriter(
      FileStore fileStore, SettingsProvider settingsProvider, SessionUtils sessionRoot) {
    this.fileStore = fileStore;
    this.settingsProvider = settingsProvider;
    this.sessionRoot = sessionRoot;
  }

  /**
   * The result of delete is ignored; a file that cannot be removed stays in place and the loop
   * continues.
   */
  public static void deleteFiles(List<File> files) {
    for (File file : files) {
      file.delete();
    }
  }

  /** Lists the files of the open and closed session directories, then the native reports. */
  public final ArrayList<File> listPersistedFiles() {
    // Open and closed session files are merged and sorted together. Native reports are sorted
    // separately and appended, so they always come after every session file, whatever their age.
    final ArrayList<File> files = new ArrayList<>();

    files.addAll(FileStore.arrayToList(((File) fileStore.openSessionFilesDir).listFiles()));
    files.addAll(FileStore.arrayToList(((File) fileStore.closedSessionFilesDir).listFiles()));

    Collections.sort(files, oldestFirstComparator);

    final List<File> reports = FileStore.arrayToList(((File) fileStore.nativeReportsDir).listFiles());
    Collections.sort(reports, oldestFirstComparator);

    files.addAll(reports);

    return files;
  }

  public static String readFile(File file) throws IOException {
    // Reads 8192-byte chunks until read returns 0 or -1, then decodes all bytes at once, so a
    // multi-byte UTF-8 character split across chunks still decodes correctly.
    byte[] buffer = new byte[8192];
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try (FileInputStream fos = new FileInputStream(file)) {

      int n;
      while ((n = fos.read(buffer)) > 0) {
        bos.write(buffer, 0, n);
      }

      return new String(bos.toByteArray(), UTF_8);
    }
  }

  public static void writeFile(File file, String text) throws IOException {
    // FileOutputStream truncates an existing file, so the text replaces any earlier contents.
    try (OutputStreamWriter writer =
        new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
      writer.write(text);
    }
  }

  /** @return session ids in descending order */
  public final NavigableSet<String> getSortedSessionIds() {
    // TreeSet orders ids as strings and drops duplicates, and descendingSet reverses that order;
    // "b" comes before "a", and "10" before "9".
    return new TreeSet<>(FileStore.arrayToList(((File) fileStore.sessionsDir).list())).descendingSet();
  }

  public static final int maxEventCount = 15;
  public static final EventTransformer transformer = new EventTransformer();
  public static final FileComparator oldestFirstComparator =
      new FileComparator(9);
  public static final Category fileFilter =
      new Category(2);

  public final void persistEvent(SessionEvent event, String sessionId, boolean isFatal) {
    final SdkVersionProvider settings = settingsProvider.getSettings().sdkVersionProvider;

    transformer.getClass();
    String json = EventTransformer.jsonEncoder.encode(event);

    // The number is zero-padded to ten digits, for example 42 becomes "0000000042", so names
    // compare as strings in numeric order. Fatal events additionally get the "_" part.
    int eventNumber = eventCounter.getAndIncrement();

    String fileName =
        ComposeNodeFactory.joinFileName(
            "event",
            String.format(Locale.US, "%010d", eventNumber),
            isFatal ? "_" : "");

    try {
      writeFile(fileStore.getSessionFile(sessionId, fileName), json);
    } catch (IOException ex) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
    }

    // Trim the session event files to make room.
    final Category eventFileFilter = new Category(3);
    fileStore.getClass();
    final File sessionDir = new File((File) fileStore.sessionsDir, sessionId);
    // mkdirs runs before the directory is listed.
    sessionDir.mkdirs();
    final List<File> eventFiles = FileStore.arrayToList(sessionDir.listFiles(eventFileFilter));
    // Files are deleted from the front of this order until at most settings.maxEventCount remain;
    // with 18 files and a limit of 15, the first 3 are removed.
    Collections.sort(eventFiles, new FileComparator(10));

    int remaining = eventFiles.size();
    for (File eventFile : eventFiles) {
      if (remaining > settings.maxEventCount) {
        FileStore.deleteFile(eventFile);
        --remaining;
      } else {
        break;
      }
    }
  }
}
