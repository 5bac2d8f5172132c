package app.dao;

import coroutine.Continuation;

import java.util.List;

public final class AppUpdateDaoContinuation extends Continuation {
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
    // Sets the top bit of labelBits before re-entering markFavorite with this continuation and the
    // stored result.
    this.labelBits |= Integer.MIN_VALUE;
    return dao.markFavorite(null, this);
  }
}
