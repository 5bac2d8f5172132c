/*
 * Saves the locals and progress of a suspended field collection so that the call can resume where
 * it stopped.
 */
package app.model;

import java.util.LinkedHashMap;

import kotlin.DeepRecursiveScope;

// Continuation state for FieldCollector.collect.
public final class SuspendCallState extends Ne.c_2 {

    public kotlinx.serialization.json.internal.JsonTreeReader owner;
    public String key;
    public Object result;
    public DeepRecursiveScope builder;
    public LinkedHashMap fieldMap;
    public int label;
    public final kotlinx.serialization.json.internal.JsonTreeReader parent;

    public SuspendCallState(kotlinx.serialization.json.internal.JsonTreeReader parent, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.parent = parent;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets collect tell this resumption apart from a fresh call,
        // while the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return FieldCollector.collect(this.parent, null, this);
    }
}
