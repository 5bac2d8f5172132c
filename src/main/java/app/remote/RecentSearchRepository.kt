package app.remote

import app.dao.RecentSearchDao

/** The search terms typed last, kept in Room. */
class RecentSearchRepository(
    val recentSearchRoomDAO: RecentSearchDao,
)
