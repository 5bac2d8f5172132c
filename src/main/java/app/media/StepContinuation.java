/*
 * Links a StepOperation to a Ne.c_2 that is passed to the super constructor. g stores its argument
 * in output and calls run again with this object, and step and source stay public for run to use.
 */
package app.media;

import app.sync.Producer;

public final class StepContinuation extends Ne.c_2 {
    public Object output;
    public StepOperation step;
    public Producer source;
    public int state;
    public final StepOperation this$0;

    public StepContinuation(StepOperation stepOperation, Ne.c_2 continuation) {
        super(continuation);
        this.this$0 = stepOperation;
    }

    // Stores the result, flags the resumption and re-enters the operation.
    @Override
    public final Object g(Object obj) {
        this.output = obj;
        // Bit 31 is set and the lower bits are kept, so a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
