/*
 * Traversable modifier node with a mutable active flag; getDefault returns one NodeKey that all
 * instances share.
 */
package gesture;

import keys.NodeKey;

import modifier.ModifierNode;

import node.TraversableNode;

public final class FocusStateHolder extends ModifierNode implements TraversableNode {
    public static final NodeKey DEFAULT_VALUE = new NodeKey(9);
    public boolean isActive;

    @Override
    public final Object getDefault() {
        return DEFAULT_VALUE;
    }
}
