package activity.main.coroutines;

public final class SuspendStateMachineA extends Ne.c_2 {
    public Object lastResult;
    /**
     * Resuming sets only the sign bit: state 1 becomes -2147483647, and the lower 31 bits stay as
     * they were.
     */
    public int suspendState;
    public final RefreshContinuation owner;

    public SuspendStateMachineA(RefreshContinuation owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
      this.lastResult = result;
      // Mark the call as resumed so the owner continues from its saved state
      suspendState |= Integer.MIN_VALUE;
      return owner.emit(null, this);
    }
  }
