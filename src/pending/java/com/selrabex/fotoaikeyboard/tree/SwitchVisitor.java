/*
 * Visitor that passes a target fixed at construction on to another visitor, casting it to Item or
 * Leaf according to its index.
 */
package com.selrabex.fotoaikeyboard.tree;

import com.selrabex.fotoaikeyboard.base.Message;
import com.selrabex.fotoaikeyboard.base.Visitor;
import com.selrabex.fotoaikeyboard.nodes.Leaf;

public final class SwitchVisitor implements Visitor {
    public final int index;
    public final Message target;
    public final Visitor next;

    public SwitchVisitor(Message message, Visitor visitor, int i) {
        this.index = i;
        this.target = message;
        this.next = visitor;
    }

    @Override
    public final void visit(Message message) {
        Visitor visitor = this.next;
        Message message2 = this.target;
        // index selects how the stored target is passed on; the argument is ignored
        switch (this.index) {
            case 0:
                // Index 0 requires the target to be an Item; any other type throws
                // ClassCastException.
                Item item = (Item) message2;
                // getClass() throws NullPointerException on a null target before anything is
                // forwarded.
                item.getClass();
                visitor.visit(item);
                break;
            // Every nonzero index, negative ones included, treats the target as a Leaf.
            default:
                Leaf leaf = (Leaf) message2;
                leaf.getClass();
                visitor.visit(leaf);
                break;
        }
    }
}
