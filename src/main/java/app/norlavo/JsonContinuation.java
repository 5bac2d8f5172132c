/*
 * Resume frame for StateHelper.parseJson; json, key and helper are saved-value slots, and the
 * value passed on resume lands in value, not in a field named result.
 */
package app.norlavo;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonContinuation extends ContinuationImpl {
    public Object value;
    public StateHelper helper;
    public JSONObject json;
    public String key;
    public final StateHelper owner;
    public int label;

    public JsonContinuation(StateHelper stateHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseJson(this);
    }
}
