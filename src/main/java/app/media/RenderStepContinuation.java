/*
 * Links a RenderOperation to a Ne.c_2 that is passed up to the super constructor. g stores its
 * argument in output and calls render again, passing this object, so render can read the fields it
 * set earlier.
 */
package app.media;

import app.sync.Producer;

public final class RenderStepContinuation extends Ne.c_2 {
    public Object saved;
    public Object output;
    public Producer source;
    public int state;
    public final RenderOperation this$0;

    public RenderStepContinuation(RenderOperation renderOperation, Ne.c_2 continuation) {
        super(continuation);
        this.this$0 = renderOperation;
    }

    // Stores the result, flags the resumption and re-enters the operation.
    @Override
    public final Object g(Object obj) {
        this.output = obj;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the low bits, so a state of 1 becomes
        // -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.render(this);
    }
}
