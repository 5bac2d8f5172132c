/*
 * Runs one of several database, analytics-store or image-detection jobs as a Callable, chosen by
 * an integer task type fixed at construction. The owner object supplies the DAO, binder, engine or
 * image, and the input supplies the query, descriptor, id string or detection task. Call casts
 * both to what the chosen case expects, so a mismatched pair fails with ClassCastException.
 * Cursor-based cases read rows into new lists or a single record and close the cursor in a finally
 * block, while write cases run one bound statement inside a transaction.
 */
package app.async;

import app.dao.AppUpdateDaoImpl;
import app.dao.CountryDao;
import app.dao.OptimalSizeInfoDao;
import app.dao.RecentSearchDao;
import app.dao.ScoringDao;
import app.dao.StoreDao;
import app.dao.UserDao;
import app.dao.ViewedProductDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.detection.DetectionTask;
import app.detector.DetectorHolder;
import app.error.StatusException;
import app.sql.SimpleSqlQuery;
import app.ui.screens.DisabledTrace;
import androidx.room.util.DBUtil;
import app.ui.screens.PointerTrace;
import app.ui.screens.StageTrace;
import app.ui.screens.TraceLevel;
import android.database.Cursor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import scoring.Record;
import scoring.ScoringRoomModel;
import scoring.SettingRoomModel;
import scoring.UserRoomModel;

public final class QueryTask implements Callable {
    /**
     * Selects the branch in call and in finalize; the image constructor fixes it at 12, which
     * falls through to the default detection branch.
     */
    public final int taskType;
    public final Object input;
    public final Object owner;

    /**
     * Builds a detection job in which the task becomes the input and the image the owner, matching
     * the casts in the default branch.
     */
    public QueryTask(DetectionTask task, InputImage image) {
        this.taskType = 12;
        this.input = task;
        this.owner = image;
    }

    @Override
    public final Object call() throws StatusException {
        Object result = null;
        Object source = this.owner;
        Object argument = this.input;
        switch (this.taskType) {
            // Looks up a record by app id in the analytics store. checkThread confirms the calling
            // thread and ensureReady checks the store, in that order, before any store access.
            case 0:
                ServiceBinder lookupBinder = (ServiceBinder) source;
                lookupBinder.engine.checkThread();
                AnalyticsStore store = lookupBinder.engine.store;
                AnalyticsEngine.ensureReady(store);
                return store.queryByAppId((String) argument);
            // Wraps the engine's consent value for the descriptor's app id in a
            // SequentialExecutorQueue; only the thread check runs first here, not the store
            // readiness check.
            case 1:
                ServiceBinder consentBinder = (ServiceBinder) source;
                consentBinder.engine.checkThread();
                return new SequentialExecutorQueue(consentBinder.engine.consentFor(((AppDescriptor) argument).appId));
            // Returns the app instance id only when analytics storage is granted both by the
            // engine's stored consent for the app and by the descriptor's own consent setting
            // parsed with 100. For example, stored consent granting storage while the descriptor
            // setting denies it logs the verbose message and returns null.
            case 2:
                AppDescriptor descriptor = (AppDescriptor) argument;
                String appId = descriptor.appId;
                // A null or empty app id fails here, before the engine is touched.
                Preconditions.checkNotEmpty(appId);
                AnalyticsEngine engine = (AnalyticsEngine) source;
                ConsentState consent = engine.consentSettings(appId);
                PageInfo storage = PageInfo.ANALYTICS_STORAGE;
                if (consent.isGranted(storage) && ConsentState.parse(100, descriptor.consentSetting).isGranted(storage)) {
                    result = engine.appRecord(descriptor).instanceId();
                } else {
                    engine.logger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                }
                return result;
            // Maps every row through AppUpdateDaoImpl's row mapper into a list presized to the
            // cursor's row count; an empty result yields an empty list.
            case 3:
                AppUpdateDaoImpl appUpdateDaoImpl = (AppUpdateDaoImpl) source;
                // The false argument asks Room not to copy the cursor into memory, and null passes
                // no cancellation signal.
                Cursor updateCursor = DBUtil.query(appUpdateDaoImpl.__db, (SimpleSqlQuery) argument, false, null);
                try {
                    ArrayList updates = new ArrayList(updateCursor.getCount());
                    while (updateCursor.moveToNext()) {
                        updates.add(AppUpdateDaoImpl.mapCursorToUpdate(updateCursor));
                    }
                    return updates;
                } finally {
                    updateCursor.close();
                }
            // Same shape as type 3, with CountryDao reading each row.
            case 4:
                CountryDao countryDao = (CountryDao) source;
                Cursor countryCursor = DBUtil.query(countryDao.getDatabase(), (SimpleSqlQuery) argument, false, null);
                try {
                    ArrayList countries = new ArrayList(countryCursor.getCount());
                    while (countryCursor.moveToNext()) {
                        countries.add(CountryDao.readCountry(countryCursor));
                    }
                    return countries;
                } finally {
                    countryCursor.close();
                }
            // Reads at most one record. All column indexes are resolved up front and throw if any
            // named column is absent, then only the first row is mapped, and an empty result
            // returns null.
            case 5:
                RoomDatabase sizeDatabase = ((OptimalSizeInfoDao) source).getDatabase();
                Cursor sizeCursor = DBUtil.query(sizeDatabase, (RoomSQLiteQuery) argument, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "id");
                    int recoSizeIdIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "recoSizeId");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "gender");
                    int looseningIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "loosening");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "height");
                    int weightIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "weight");
                    int braBandIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "braBand");
                    int braCupIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "braCup");
                    int bellyShapeIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "bellyShape");
                    int hipShapeIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "hipShape");
                    int birthYearIndex = CursorUtil.getColumnIndexOrThrow(sizeCursor, "birthYear");
                    if (sizeCursor.moveToFirst()) {
                        String id = sizeCursor.getString(idIndex);
                        // recoSizeId, braBand, braCup, bellyShape and hipShape become null when
                        // the column holds SQL NULL. id, gender, loosening, height, weight and
                        // birthYear are read without a null check.
                        String recoSizeId = sizeCursor.isNull(recoSizeIdIndex) ? null : sizeCursor.getString(recoSizeIdIndex);
                        String gender = sizeCursor.getString(genderIndex);
                        String loosening = sizeCursor.getString(looseningIndex);
                        int height = sizeCursor.getInt(heightIndex);
                        int weight = sizeCursor.getInt(weightIndex);
                        Integer braBand = sizeCursor.isNull(braBandIndex) ? null : Integer.valueOf(sizeCursor.getInt(braBandIndex));
                        Integer braCup = sizeCursor.isNull(braCupIndex) ? null : Integer.valueOf(sizeCursor.getInt(braCupIndex));
                        String bellyShape = sizeCursor.isNull(bellyShapeIndex) ? null : sizeCursor.getString(bellyShapeIndex);
                        String hipShape = sizeCursor.isNull(hipShapeIndex) ? null : sizeCursor.getString(hipShapeIndex);
                        int birthYear = sizeCursor.getInt(birthYearIndex);
                        result = new Record(id, recoSizeId, gender, loosening, height, weight, braBand, braCup, bellyShape, hipShape, birthYear);
                    }
                    return result;
                } finally {
                    sizeCursor.close();
                }
            // Column indexes are looked up again on every row, and a missing column gives a
            // default instead of failing: value becomes null and timestamp 0.
            case 6:
                RecentSearchDao recentSearchDao = (RecentSearchDao) source;
                Cursor searchCursor = DBUtil.query(recentSearchDao.getDatabase(), (SimpleSqlQuery) argument, false, null);
                try {
                    ArrayList searches = new ArrayList(searchCursor.getCount());
                    while (searchCursor.moveToNext()) {
                        int valueIndex = CursorUtil.getColumnIndex(searchCursor, "value");
                        int timestampIndex = CursorUtil.getColumnIndex(searchCursor, "timestamp");
                        String value = valueIndex == -1 ? null : searchCursor.getString(valueIndex);
                        long timestamp = timestampIndex == -1 ? 0L : searchCursor.getLong(timestampIndex);
                        searches.add(new SettingRoomModel(value, timestamp));
                    }
                    return searches;
                } finally {
                    searchCursor.close();
                }
            // Binds the string input to the first placeholder of the DAO's clearing statement,
            // executes it in a transaction and returns Unit on success.
            case 7:
                RecentSearchDao clearingDao = (RecentSearchDao) source;
                RoomDatabase searchDatabase = clearingDao.getDatabase();
                SharedSQLiteStatement clearAdapter = clearingDao.getClearAdapter();
                SupportSQLiteStatement statement = clearAdapter.acquire();
                statement.bindString(1, (String) argument);
                try {
                    // setTransactionSuccessful comes after execute, so a throwing execute leaves
                    // the transaction unmarked and endTransaction rolls it back.
                    searchDatabase.beginTransaction();
                    try {
                        statement.execute();
                        searchDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        searchDatabase.endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement to the shared adapter whether or not
                    // the transaction succeeded, so the next call can reuse it.
                    clearAdapter.release(statement);
                }
            // As in type 6, missing columns default to 0, 0L and false. alreadyShown is true only
            // for a present, non-zero integer, so a stored 1 or 5 both read as true.
            case 8:
                ScoringDao scoringDao = (ScoringDao) source;
                Cursor scoringCursor = DBUtil.query(scoringDao.getDatabase(), (SimpleSqlQuery) argument, false, null);
                try {
                    ArrayList scorings = new ArrayList(scoringCursor.getCount());
                    while (scoringCursor.moveToNext()) {
                        int scoringIdIndex = CursorUtil.getColumnIndex(scoringCursor, "scoringId");
                        int startDateIndex = CursorUtil.getColumnIndex(scoringCursor, "startDate");
                        int scoreIndex = CursorUtil.getColumnIndex(scoringCursor, "score");
                        int alreadyShownIndex = CursorUtil.getColumnIndex(scoringCursor, "alreadyShown");
                        int scoringId = scoringIdIndex == -1 ? 0 : scoringCursor.getInt(scoringIdIndex);
                        long startDate = startDateIndex == -1 ? 0L : scoringCursor.getLong(startDateIndex);
                        int score = scoreIndex == -1 ? 0 : scoringCursor.getInt(scoreIndex);
                        boolean alreadyShown = false;
                        if (alreadyShownIndex != -1 && scoringCursor.getInt(alreadyShownIndex) != 0) {
                            alreadyShown = true;
                        }
                        scorings.add(new ScoringRoomModel(scoringId, startDate, score, alreadyShown));
                    }
                    return scorings;
                } finally {
                    scoringCursor.close();
                }
            // Follows the same bound-statement-in-transaction pattern as type 7, using the
            // StoreDao delete query and its database.
            case 9:
                StoreDao storeDao = (StoreDao) source;
                SharedSQLiteStatement clearStatement = storeDao.get__deleteQuery();
                RoomDatabase storeDatabase = storeDao.__db;
                SupportSQLiteStatement storeStatement = clearStatement.acquire();
                storeStatement.bindString(1, (String) argument);
                try {
                    storeDatabase.beginTransaction();
                    try {
                        storeStatement.execute();
                        storeDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        storeDatabase.endTransaction();
                    }
                } finally {
                    clearStatement.release(storeStatement);
                }
            // Reads only the userId column on each row, giving null when that column is absent
            // from the result.
            case 10:
                UserDao userDao = (UserDao) source;
                Cursor userCursor = DBUtil.query(userDao.get__db(), (SimpleSqlQuery) argument, false, null);
                try {
                    ArrayList users = new ArrayList(userCursor.getCount());
                    while (userCursor.moveToNext()) {
                        int userIdIndex = CursorUtil.getColumnIndex(userCursor, "userId");
                        String userId = userIdIndex == -1 ? null : userCursor.getString(userIdIndex);
                        users.add(new UserRoomModel(userId));
                    }
                    return users;
                } finally {
                    userCursor.close();
                }
            // Here row mapping is an instance method on the DAO, unlike the static readers used by
            // types 3 and 4.
            case 11:
                ViewedProductDao viewedProductDao = (ViewedProductDao) source;
                Cursor productCursor = DBUtil.query(viewedProductDao.get__db(), (SimpleSqlQuery) argument, false, null);
                try {
                    ArrayList products = new ArrayList(productCursor.getCount());
                    while (productCursor.moveToNext()) {
                        products.add(viewedProductDao.readViewedProduct(productCursor));
                    }
                    return products;
                } finally {
                    productCursor.close();
                }
            // Runs the holder's detector on the image inside a StageTrace. Any type not matched
            // above, including 12 from the image constructor, lands here.
            default:
                InputImage inputImage = (InputImage) source;
                DetectorHolder detectionTask = (DetectionTask) argument;
                HashMap traces = StageTrace.byName;
                PointerTrace.prepare();
                int level = TraceLevel.current;
                PointerTrace.prepare();
                StageTrace trace;
                // When tracing is on, one StageTrace per name is created on first use and kept in
                // the shared byName map; otherwise the shared DisabledTrace is used.
                if (Boolean.parseBoolean("")) {
                    HashMap namedTraces = StageTrace.byName;
                    if (namedTraces.get("detectorTaskWithResource#run") == null) {
                        namedTraces.put("detectorTaskWithResource#run", new StageTrace("detectorTaskWithResource#run"));
                    }
                    trace = (StageTrace) namedTraces.get("detectorTaskWithResource#run");
                } else {
                    trace = DisabledTrace.instance;
                }
                trace.start();
                List detections;
                try {
                    detections = detectionTask.detector.process(inputImage);
                } catch (Throwable error) {
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        // attach the close failure to the original error through reflection
                        Object[] suppressedArgs = {closeError};
                        try {
                            Class[] parameterTypes = {Throwable.class};
                            Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(error, suppressedArgs);
                        } catch (Exception ignored) {
                        }
                    }
                    throw error;
                }
                // On success the trace closes before the detections list is returned.
                trace.close();
                return detections;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For type 5 the RoomSQLiteQuery input is released when the task is finalized, and
        // super.finalize is not called. Every other type defers to the superclass.
        switch (this.taskType) {
            case 5:
                ((RoomSQLiteQuery) this.input).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * General constructor. taskType must be paired with an owner and input of the types its case
     * in call casts to, or call throws ClassCastException.
     */
    public QueryTask(int taskType, Object owner, Object input) {
        this.taskType = taskType;
        this.input = input;
        this.owner = owner;
    }
}
