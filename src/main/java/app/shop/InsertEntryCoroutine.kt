/*
 * Saves one recent-search row, built from text, through the Room DAO reached by
 * outer.storeUseCases.addSearchUseCase. invoke makes a fresh copy through e and starts g with
 * Unit. g runs the work once from label 0 and hands the insert to Z7.U3_2.b along with the DAO's
 * database. It then returns either the suspension marker or Unit.
 */
package app.shop

import scoring.SettingRoomModel
import app.remote.RecentSearchRepository
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InsertEntryCoroutine(
    @JvmField val outer: SearchViewModel,
    @JvmField val text: String,
    completion: Le.a_2?
) : Ne.i_2(2, completion), (Any?, Any?) -> Any? {
    @JvmField var label: Int = 0

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 {
        return InsertEntryCoroutine(outer, text, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        // The scope is only cast; e ignores the value it is passed.
        return (this.e(p2 as Le.a_2, scope) as InsertEntryCoroutine).g(Unit)
    }

    override fun g(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Y7.h6_2.d(result)
        } else {
            Y7.h6_2.d(result)
            val useCase = this.outer.storeUseCases.addSearchUseCase
            this.label = 1
            val repo = useCase.repo as RecentSearchRepository

            // The entry keeps the trimmed text and the time it was saved.
            val entry = SettingRoomModel(this.text.trim(), System.currentTimeMillis())
            val dao = repo.recentSearchRoomDAO
            val fn = java.util.concurrent.Callable { dao.insert(entry) }
            val database = dao.database
            // On COROUTINE_SUSPENDED, the later resume enters g with label 1 and ends with Unit; g
            // never returns the insert's own result.
            if (Z7.U3_2.b(database, fn, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
