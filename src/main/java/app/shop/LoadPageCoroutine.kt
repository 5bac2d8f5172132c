/*
 * Calls dao.delete with query on the DAO of the repository behind
 * outer.storeUseCases.searchUseCase. The delete runs inside a Callable handed, with the DAO's
 * database, to Z7.Q3_2.c. g suspends there from label 0 and, once resumed at label 1, ends with
 * Unit.
 */
package app.shop

import app.products2.TableQuery
import app.remote.RecentSearchRepository
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadPageCoroutine(
    @JvmField val outer: SearchViewModel,
    @JvmField val query: String,
    completion: Le.a_2?
) : Ne.i_2(2, completion), (Any?, Any?) -> Any? {
    @JvmField var label: Int = 0

    override fun e(completion: Le.a_2, value: Any?): Le.a_2 {
        return LoadPageCoroutine(outer, query, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        return (this.e(p2 as Le.a_2, scope) as LoadPageCoroutine).g(Unit)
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
            val useCase = this.outer.storeUseCases.searchUseCase
            this.label = 1
            val dao = (useCase.repo as RecentSearchRepository).recentSearchRoomDAO
            // The query goes to delete exactly as given, without the trim that
            // InsertEntryCoroutine applies before inserting.
            val fn = java.util.concurrent.Callable { dao.delete(this.query) }
            val database = dao.database
            if (Z7.Q3_2.c(database, fn, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
