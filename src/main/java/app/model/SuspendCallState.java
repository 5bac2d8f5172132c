package app.model;

import java.util.LinkedHashMap;

import Ie.b_2;

// Continuation state for FieldCollector.collect.
public final class SuspendCallState extends Ne.c_2 {

    public FieldCollector owner;
    public String key;
    public Object result;
    public b_2 builder;
    public LinkedHashMap fieldMap;
    public int label;
    public final FieldCollector parent;

    public SuspendCallState(FieldCollector parent, Ne.a_2 continuation2) {
        super(continuation2);
        this.parent = parent;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then re-enters collect with this
        // state and null.
        this.label |= Integer.MIN_VALUE;
        return FieldCollector.collect(this.parent, null, this);
    }
}
