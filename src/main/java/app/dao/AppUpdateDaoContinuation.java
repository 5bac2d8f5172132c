/*
 * Holds the state of a suspending call on a StoreDao, as a Kotlin coroutine continuation: the last
 * resumed result and a label word. On resumption it calls markFavorite again, passing itself.
 */
package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class AppUpdateDaoContinuation extends ContinuationImpl {
  public Object result;

  public int labelBits;

  public final StoreDao dao;

  public List results;

  public StoreDao currentDao;

  public AppUpdateDaoContinuation(final StoreDao dao, final Continuation completion) {
    super(completion);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Sets the top bit of labelBits before calling markFavorite again, so the call receives this
    // continuation with the flag already set.
    this.labelBits |= Integer.MIN_VALUE;
    return dao.markFavorite(null, this);
  }
}
