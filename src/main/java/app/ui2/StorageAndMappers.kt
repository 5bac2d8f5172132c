/*
 * Creates a Preferences DataStore stored through Okio on the system file system, builds the filled
 * search vector icon once and caches it, and maps optimal-size DTOs to entities and entities back
 * to measurement records.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import app.dto.OptimalSizeMeasurements
import app.dto.OptimalSizeResult
import app.model2.OptimalSizeInfosEntity
import app.model2.OptimalSizeResultEntity
import app.model2.SizePercentEntity
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import java.io.File

fun createDataStore(
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    migrations: List<DataMigration<Preferences>>,
    coroutineService: CoroutineScope,
    produceFile: () -> File
): DataStore<Preferences> {
    val scope = coroutineService
    return PreferenceDataStoreFactory.create(
        storage = OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) {
            produceFile().absoluteFile.toOkioPath()
        },
        corruptionHandler = corruptionHandler,
        migrations = migrations,
        scope = scope
    )
}

/**
 * Stays null until the first getSearchIcon call, then holds the built icon for every later call.
 */
private var searchIcon: ImageVector? = null

fun getSearchIcon(): ImageVector {
    // Later calls return the cached instance without building the path again.
    searchIcon?.let { return it }
    // The viewport matches the 24dp default size, so path coordinates map one to one onto dp.
    val builder = ImageVector.Builder(
        name = "Filled.Search",
        defaultWidth = 24f.dp,
        defaultHeight = 24f.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    val fill = SolidColor(Color.Black)
    // The path has two closed subpaths: the first traces the lens outline and the handle, and the
    // second, from the moveTo to (9.5, 14), traces an inner circle centred at (9.5, 9.5) with
    // radius 4.5.
    val path = PathBuilder()
    path.moveTo(15.5f, 14.0f)
    path.horizontalLineToRelative(-0.79f)
    path.lineToRelative(-0.28f, -0.27f)
    path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
    path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
    path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
    path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
    path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
    path.lineToRelative(0.27f, 0.28f)
    path.verticalLineToRelative(0.79f)
    path.lineToRelative(5.0f, 4.99f)
    path.lineTo(20.49f, 19.0f)
    path.lineToRelative(-4.99f, -5.0f)
    path.close()
    path.moveTo(9.5f, 14.0f)
    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
    path.close()
    builder.addPath(pathData = path.nodes, fill = fill)
    val icon = builder.build()
    searchIcon = icon
    return icon
}

/**
 * Each of the three sizes maps independently: a null size stays null, and a present one copies
 * only its size and percent into a SizePercentEntity.
 */
fun OptimalSizeResult.toTimeRange(): OptimalSizeResultEntity =
    OptimalSizeResultEntity(
        optimalSize = optimalSize?.let { SizePercentEntity(it.size, it.percent) },
        greaterSize = greaterSize?.let { SizePercentEntity(it.size, it.percent) },
        smallerSize = smallerSize?.let { SizePercentEntity(it.size, it.percent) }
    )

/**
 * Enums are passed by name. A null braBand, braCup or shape stays null.
 */
fun OptimalSizeInfosEntity.toRecord(): OptimalSizeMeasurements =
    OptimalSizeMeasurements(
        gender = gender.name,
        loosening = loosening.name,
        height = height,
        hipShape = hipShape?.name,
        bellyShape = bellyShape?.name,
        weight = weight,
        braBand = braBand,
        braCup = braCup,
        birthYear = birthYear
    )
