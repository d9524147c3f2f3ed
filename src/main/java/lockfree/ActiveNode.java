/*
 * List node that always reports itself as not removed, without reading its next link.
 */
package lockfree;

public class ActiveNode extends LockFreeLinkedListNode {
    @Override
    public boolean isRemoved() {
        return false;
    }
}
