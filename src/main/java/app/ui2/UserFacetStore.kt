/*
 * Holds two unrelated parts: Compose UI for a numeric range facet, and SQLite upkeep of the users,
 * sessions and user_properties tables. RangeFacetPanel resolves labels and a currency prefix and
 * hands them to RangeFacetInputs, which keeps the selected range in remembered state and reports
 * each change to the caller. loadUsersWithSessions runs two queries, joins their rows in memory on
 * a two-string key and builds one Pageview2 per user. deleteStaleRecords prunes sessions before
 * users and returns the key pairs of the users it selected for removal.
 */
package app.ui2

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import app.filters.SliderChangeLambda
import app.model2.FacetRangeEntity
import app.theme.CompleteColor
import app.theme.ColorToken
import app.theme.Dimens
import app.ui.text.renderCaption
import app.ui.text.renderFootnote
import app.ui.state.FloatRange
import app.ui.state.FloatRangeValue
import io.heap.core.data.model.User
import io.heap.core.data.model.UserProperty
import pageview.Pageview
import java.util.Date

object UserFacetStore {
    @Composable
    fun RangeFacetPanel(
        rangeFacet: FacetRangeEntity,
        multiSelect: Boolean,
        modifier: Modifier,
        onSelectedValuesChanged: SliderChangeLambda
    ) {
        // The integers are compiled string resource IDs, resolved in the current locale on each
        // composition.
        val minInputLabel = stringResource(2131886470)
        val maxInputLabel = stringResource(2131886469)

        val rangeInfo = stringResource(2131886437)

        val errorMessage = stringResource(2131886439)
        // The euro sign is passed through as a fixed prefix for the slider inputs.
        val prefix = "\u20ac"
        // The inputs are always laid out with a plain Modifier; the given modifier is not applied.
        RangeFacetInputs(
            rangeFacet,
            minInputLabel,
            maxInputLabel,
            onSelectedValuesChanged,
            multiSelect,
            Modifier,
            rangeInfo,
            errorMessage,
            prefix
        )
    }

    @Composable
    fun RangeFacetInputs(
        rangeFacet: FacetRangeEntity,
        minInputLabel: String,
        maxInputLabel: String,
        onSelectedValuesChanged: (Float, Float) -> Unit,
        multiSelect: Boolean,
        modifier: Modifier = Modifier,
        rangeInfoLabel: String? = null,
        rangeErrorLabel: String? = null,
        prefix: String? = null
    ) {
        // Keyed on rangeFacet, so a new facet resets the selection to its selectedRange, while
        // user edits survive recomposition. Bounds become Float, e.g. a max of 250 becomes 250.0f.
        val rangeState = remember(rangeFacet) {
            val facetLower = rangeFacet.selectedRange.min.toFloat()
            val facetUpper = rangeFacet.selectedRange.max.toFloat()
            mutableStateOf<FloatRange>(
                FloatRangeValue(facetLower, facetUpper)
            )
        }
        // The slider's outer limits come from range, not selectedRange, and are rebuilt only when
        // rangeFacet changes.
        val minMaxRange: FloatRange = remember(rangeFacet) {
            val pageStart = rangeFacet.range.min.toFloat()
            val pageEnd = rangeFacet.range.max.toFloat()
            FloatRangeValue(pageStart, pageEnd)
        }
        Column(
            Modifier.padding(Dimens.dp8).then(modifier),
            Arrangement.spacedBy(Dimens.dp8),
        ) {
            // Caption and footnote are optional; a null label omits the element instead of
            // rendering empty text.
            if (rangeInfoLabel != null) {
                renderCaption(
                    text = rangeInfoLabel,
                    color = CompleteColor(ColorToken.OnSurface, ColorToken.OnSurfaceVariant)
                )
            }
            val range = rangeState.value
            // Keeps the local slider state in sync and reports the new bounds.
            val onRangeChange = remember(rangeState, onSelectedValuesChanged) {
                { newRange: FloatRange ->
                    rangeState.value = newRange
                    onSelectedValuesChanged(newRange.start, newRange.endInclusive)
                }
            }
            ComposableScreen.RangeSliderInputs(
                range,
                onRangeChange,
                minMaxRange,
                minInputLabel,
                maxInputLabel,
                null,
                prefix,
                multiSelect
            )
            // The error footnote shows whenever a label is passed; it does not depend on the
            // current range values.
            if (rangeErrorLabel != null) {
                renderFootnote(
                    text = rangeErrorLabel,
                    color = CompleteColor(ColorToken.Error, ColorToken.ErrorVariant)
                )
            }
        }
    }

    /**
     * Reads every user with its session IDs and properties and returns one Pageview2 per user. Two
     * separate queries are used because joining sessions and properties in one query would
     * multiply rows; their results are merged through maps keyed by the same pair of strings.
     */
    fun loadUsersWithSessions(db: SQLiteDatabase): ArrayList<Pageview.Pageview2> {
        val userSessions = mutableMapOf<Pair<String, String>, List<Long>>()

        val users = mutableMapOf<Pair<String, String>, User>()
        // LEFT JOIN keeps users without sessions; group_concat then gives NULL for them, which
        // becomes an empty list. Grouping yields one row per environment_id and user_id.
        db.rawQuery("""
            SELECT users.*,
                group_concat(session_id) AS session_ids
            FROM users
            LEFT JOIN sessions
            ON users.environment_id=sessions.environment_id
                AND users.user_id=sessions.user_id group by users.environment_id, users.user_id;
        """.trimIndent(), emptyArray()).use { cursor ->
            while (cursor.moveToNext()) {
                // The cast throws ClassCastException if fromCursor returns anything other than a
                // User.
                val user = fromCursor(cursor) as User
                val sessionIdsCol = cursor.getColumnIndexOrThrow("session_ids")
                val ids = if (cursor.isNull(sessionIdsCol)) {
                    listOf()
                } else {
                    // group_concat joins with commas, so "3,7" becomes [3, 7]; a non-numeric piece
                    // throws NumberFormatException.
                    cursor.getString(sessionIdsCol).split(",").map { it.toLong() }
                }
                // This key must match the one built for each property below, or that user's
                // properties are not attached.
                val key = user.a to user.b
                users[key] = user
                userSessions[key] = ids
            }
            cursor.close()
        }

        val userProperties = mutableMapOf<Pair<String, String>, MutableList<UserProperty>>()
        // INNER JOIN drops properties whose user row no longer exists; several rows for one user
        // are collected into one list.
        db.rawQuery("""
            SELECT users.environment_id,
                users.user_id,
                user_properties.*
            FROM users
            INNER JOIN user_properties
            ON users.environment_id=user_properties.environment_id
                AND users.user_id=user_properties.user_id;
                    """.trimIndent(), emptyArray()).use { cursor ->
            while (cursor.moveToNext()) {
                val userProperty = readRecord(cursor) as UserProperty
                val key = userProperty.b to userProperty.c
                if (!userProperties.containsKey(key)) userProperties[key] = mutableListOf()
                userProperties[key]!!.add(userProperty)
            }
            cursor.close()
        }

        val usersList = arrayListOf<Pageview.Pageview2>()
        for ((key, user) in users) {
            // Every user from the first query yields exactly one Pageview2, with empty lists where
            // it has no sessions or properties.
            val sessionIds = userSessions[key] ?: listOf()
            val properties =
                userProperties[key] ?: listOf()
            // The fourth and fifth arguments are negated flags from user.d and user.e, and the
            // fifth is false whenever user.c is null. Properties with e set are dropped, the rest
            // map a to d, and a later duplicate a overwrites an earlier one.
            val client =
                Pageview.Pageview2(
                    user.a,
                    user.b,
                    user.c,
                    !user.d,
                    user.c != null && !user.e,
                    properties.filterNot { it.e }.associate { it.a to it.d },
                    sessionIds.map { it.toString() }
                )
            usersList.add(client)
        }
        return usersList
    }

    /**
     * Runs four deletes in a fixed order: sessions first, so users whose sessions were just
     * removed count as having none. The active session and the active user are excluded from every
     * statement. Returns environment and user ID pairs of removed users.
     */
    fun deleteStaleRecords(
        db: SQLiteDatabase,
        activeEnvironmentId: String,
        activeUserId: String,
        activeSessionId: String,
        minLastMessageDate: Date,
        minUserCreationDate: Date
    ): ArrayList<Pair<String, String>> {
        // Removes sessions whose last_event_date is before the cutoff in epoch milliseconds: with
        // a cutoff of 1000, a session at 999 goes and one at 1000 stays.
        db.delete(
            "sessions",
            """
                last_event_date < ${minLastMessageDate.time}
                    AND NOT (environment_id=? AND user_id=? AND session_id=?)
                """.trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId, activeSessionId)
        )
        // Then removes every other session with no pending_messages row, whatever its age.
        db.delete(
            "sessions",
            """NOT (environment_id=? AND user_id=? AND session_id=?)
    AND NOT EXISTS (
        SELECT 1 FROM pending_messages
        WHERE pending_messages.session_id=sessions.session_id
            AND pending_messages.user_id=sessions.user_id
            AND pending_messages.environment_id=sessions.environment_id
    )""".trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId, activeSessionId)
        )
        // Each users SELECT repeats the WHERE clause of the delete after it, so the collected
        // pairs are exactly the rows removed; both must be changed together.
        val deletedUsers = arrayListOf<Pair<String, String>>()
        // First user pass: users that were sent, along with their identity if any and every
        // property, and that have no sessions left after the two session deletes.
        db.rawQuery(
            """
            SELECT environment_id, user_id FROM users
                WHERE NOT (environment_id=? AND user_id=?)
                    AND has_sent_user=1
                    AND (identity IS NULL OR has_sent_identity=1)
                    AND NOT EXISTS (
                        SELECT 1 FROM user_properties
                            WHERE users.environment_id=user_properties.environment_id
                                AND users.user_id=user_properties.user_id
                                AND user_properties.has_been_sent=0
                    )
                    AND NOT EXISTS (
                        SELECT 1 FROM sessions
                            WHERE users.environment_id=sessions.environment_id
                                AND users.user_id=sessions.user_id
                    )
            """.trimIndent(), arrayOf(activeEnvironmentId, activeUserId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
                val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
                deletedUsers.add(environmentId to userId)
            }
        }
        db.delete(
            "users",
            """NOT (environment_id=? AND user_id=?)
    AND has_sent_user=1
    AND (identity IS NULL OR has_sent_identity=1)
    AND NOT EXISTS (
        SELECT 1 FROM user_properties
            WHERE users.environment_id=user_properties.environment_id
                AND users.user_id=user_properties.user_id
                AND user_properties.has_been_sent=0
    )
    AND NOT EXISTS (
        SELECT 1 FROM sessions
            WHERE users.environment_id=sessions.environment_id
                AND users.user_id=sessions.user_id
    )""".trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId)
        )
        // Second pass: users created before minUserCreationDate that were never sent or have no
        // sessions. Rows from the first pass are already deleted, so no pair is added twice.
        db.rawQuery(
            """
            SELECT environment_id, user_id FROM users
                WHERE NOT (environment_id=? AND user_id=?)
                    AND creation_date < ${minUserCreationDate.time}
                    AND (
                        has_sent_user=0
                        OR NOT EXISTS (
                            SELECT 1 FROM sessions
                                WHERE users.environment_id=sessions.environment_id
                                    AND users.user_id=sessions.user_id
                        )
                    )
            """.trimIndent(), arrayOf(activeEnvironmentId, activeUserId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
                val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
                deletedUsers.add(environmentId to userId)
            }
        }
        db.delete(
            "users",
            """
                NOT (environment_id=? AND user_id=?)
                    AND creation_date < ${minUserCreationDate.time}
                    AND (
                        has_sent_user=0
                        OR NOT EXISTS (
                            SELECT 1 FROM sessions
                                WHERE users.environment_id=sessions.environment_id
                                    AND users.user_id=sessions.user_id
                        )
                    )
                """.trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId)
        )

        return deletedUsers
    }
}
