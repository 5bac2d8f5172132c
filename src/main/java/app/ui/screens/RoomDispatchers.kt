package app.ui.screens

import U9.s_2
import U9.t_2
import U9.f
import U9.r
import androidx.room.RoomDatabase
import com.datadog.android.rum.model.ViewEvent.FrozenFrame
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object RoomDispatchers {

  fun parseFrozenFrame(jsonObject: s_2): FrozenFrame {
    try {
      // A null from r throws NullPointerException, which is rethrown as t_2 along with the other
      // two wrapped exception types.
      val count = jsonObject.r("count").f()
      return FrozenFrame(count = count)
    } catch (e: IllegalStateException) {
      throw t_2("Unable to parse json into type FrozenFrame", e)
    } catch (e: NumberFormatException) {
      throw t_2("Unable to parse json into type FrozenFrame", e)
    } catch (e: NullPointerException) {
      throw t_2("Unable to parse json into type FrozenFrame", e)
    }
  }

  // Reuses the query dispatcher cached on the database, creating it on first use.
  fun getQueryDispatcher(db: RoomDatabase): CoroutineDispatcher =
    cached(db, "QueryDispatcher") {
      // The executor is wrapped only on the first call. Later calls return the stored value, cast
      // back from the map.
      db.queryExecutor.asCoroutineDispatcher()
    }

  // Room 2.8 has no backing-field map on the database: the dispatchers are cached here, per database.
  private val dispatchers = java.util.WeakHashMap<RoomDatabase, MutableMap<String, CoroutineDispatcher>>()

  fun cached(db: RoomDatabase, key: String, create: () -> CoroutineDispatcher): CoroutineDispatcher =
    synchronized(dispatchers) { dispatchers.getOrPut(db) { HashMap() }.getOrPut(key, create) }
}
