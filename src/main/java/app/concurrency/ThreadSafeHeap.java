/*
 * Keeps scheduled tasks in an array-backed binary min-heap ordered by their compareTo, with the
 * parent of slot i at (i-1)/2. add appends a task and sifts it up; removeAt fills the hole with
 * the last node and sifts that node up or down. Every swap rewrites both nodes' stored index,
 * which lets remove find a task's slot directly. Only remove locks on the heap; add, removeAt and
 * siftUp take no lock themselves.
 */
package app.concurrency;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.concurrency.task.HeapOwner;
import app.concurrency.task.ScheduledTask;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ThreadSafeHeapNode;

public class ThreadSafeHeap {
    /**
     * Every size read and write in this class goes through plain get and set on this updater, so
     * an increment is a read followed by a separate store, not one atomic step.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap.class, "_size$volatile");

    private volatile int _size$volatile;
    /**
     * Created on the first add; slots below the size hold nodes, and removeAt nulls the slot it
     * frees.
     */
    public ThreadSafeHeapNode[] nodes;

    public final void add(ScheduledTask scheduledTask) {
        ThreadSafeHeapNode[] threadSafeHeapNodeArr;
        // remove later reads this back to tell whether the task is still in a heap.
        scheduledTask.setHeap((HeapOwner) this);
        ThreadSafeHeapNode[] threadSafeHeapNodeArr2 = this.nodes;
        // The first add allocates 4 slots.
        if (threadSafeHeapNodeArr2 == null) {
            threadSafeHeapNodeArr = new ThreadSafeHeapNode[4];
            this.nodes = threadSafeHeapNodeArr;
        } else if (SIZE_UPDATER.get(this) >= threadSafeHeapNodeArr2.length) {
            // A full array doubles, e.g. size 4 in length 4 grows to length 8, with the new slots
            // null.
            Object[] copyOf = Arrays.copyOf(threadSafeHeapNodeArr2, SIZE_UPDATER.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            threadSafeHeapNodeArr = (ThreadSafeHeapNode[]) copyOf;
            this.nodes = threadSafeHeapNodeArr;
        } else {
            threadSafeHeapNodeArr = threadSafeHeapNodeArr2;
        }
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // The task goes into the slot at the old size, then the size grows by one, e.g. size 3
        // puts it in slot 3 and makes size 4.
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        threadSafeHeapNodeArr[i] = scheduledTask;
        // The stored index lets remove reach this task without searching the array.
        scheduledTask.index = i;
        siftUp(i);
    }

    public final void remove(ScheduledTask scheduledTask) {
        synchronized (this) {
            // removeAt clears a removed node's heap and sets its index to -1, so a task removed
            // earlier is skipped here.
            if (scheduledTask.getHeap() != null) {
                removeAt(scheduledTask.index);
            }
        }
    }

    /**
     * Removes the node at index and returns it detached, with heap null and index -1. It expects
     * nodes to exist and index to lie in 0..size-1.
     */
    public final ThreadSafeHeapNode removeAt(int index) {
        ThreadSafeHeapNode[] threadSafeHeapNodeArr = this.nodes;
        Intrinsics.checkNotNull(threadSafeHeapNodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // Once size is lowered, it equals the slot of the last node.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        // When index was already the last slot, no swap or reordering is needed.
        if (index < atomicIntegerFieldUpdater.get(this)) {
            // The node being removed moves to the last slot, and the former last node fills the
            // hole.
            swap(index, atomicIntegerFieldUpdater.get(this));
            int i = (index - 1) / 2;
            // a node that moved up needs no sift-down
            boolean movedUp = false;
            // The moved node came from elsewhere in the tree, so it may be smaller than its new
            // parent and then must go up instead of down.
            if (index > 0) {
                ThreadSafeHeapNode threadSafeHeapNode = threadSafeHeapNodeArr[index];
                Intrinsics.checkNotNull(threadSafeHeapNode);
                Comparable comparable = (Comparable) threadSafeHeapNode;
                ThreadSafeHeapNode threadSafeHeapNode2 = threadSafeHeapNodeArr[i];
                Intrinsics.checkNotNull(threadSafeHeapNode2);
                if (comparable.compareTo(threadSafeHeapNode2) < 0) {
                    swap(index, i);
                    siftUp(i);
                    movedUp = true;
                }
            }
            // Sift-down: the children of index are 2*index+1 and 2*index+2, e.g. index 1 has
            // children 3 and 4.
            while (!movedUp) {
                int i2 = (index * 2) + 1;
                if (i2 >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                ThreadSafeHeapNode[] threadSafeHeapNodeArr2 = this.nodes;
                Intrinsics.checkNotNull(threadSafeHeapNodeArr2);
                int i3 = i2 + 1;
                // The right child is chosen only when it lies within the heap and is strictly
                // smaller, so ties go to the left child.
                if (i3 < atomicIntegerFieldUpdater.get(this)) {
                    ThreadSafeHeapNode threadSafeHeapNode3 = threadSafeHeapNodeArr2[i3];
                    Intrinsics.checkNotNull(threadSafeHeapNode3);
                    Comparable comparable2 = (Comparable) threadSafeHeapNode3;
                    ThreadSafeHeapNode threadSafeHeapNode4 = threadSafeHeapNodeArr2[i2];
                    Intrinsics.checkNotNull(threadSafeHeapNode4);
                    if (comparable2.compareTo(threadSafeHeapNode4) < 0) {
                        i2 = i3;
                    }
                }
                ThreadSafeHeapNode threadSafeHeapNode5 = threadSafeHeapNodeArr2[index];
                Intrinsics.checkNotNull(threadSafeHeapNode5);
                Comparable comparable3 = (Comparable) threadSafeHeapNode5;
                ThreadSafeHeapNode threadSafeHeapNode6 = threadSafeHeapNodeArr2[i2];
                Intrinsics.checkNotNull(threadSafeHeapNode6);
                // Stops once the node is no larger than its smaller child.
                if (comparable3.compareTo(threadSafeHeapNode6) <= 0) {
                    break;
                }
                swap(index, i2);
                index = i2;
            }
        }
        // The removed node now sits at the slot equal to the new size; it is detached and its slot
        // nulled.
        ThreadSafeHeapNode threadSafeHeapNode7 = threadSafeHeapNodeArr[SIZE_UPDATER.get(this)];
        Intrinsics.checkNotNull(threadSafeHeapNode7);
        threadSafeHeapNode7.setHeap(null);
        threadSafeHeapNode7.setIndex(-1);
        threadSafeHeapNodeArr[SIZE_UPDATER.get(this)] = null;
        return threadSafeHeapNode7;
    }

    /**
     * Moves a node up while its parent compares strictly greater; an equal parent stops the climb.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            ThreadSafeHeapNode[] threadSafeHeapNodeArr = this.nodes;
            Intrinsics.checkNotNull(threadSafeHeapNodeArr);
            int i = (index - 1) / 2;
            ThreadSafeHeapNode threadSafeHeapNode = threadSafeHeapNodeArr[i];
            Intrinsics.checkNotNull(threadSafeHeapNode);
            Comparable comparable = (Comparable) threadSafeHeapNode;
            ThreadSafeHeapNode threadSafeHeapNode2 = threadSafeHeapNodeArr[index];
            Intrinsics.checkNotNull(threadSafeHeapNode2);
            if (comparable.compareTo(threadSafeHeapNode2) <= 0) {
                return;
            }
            swap(index, i);
            index = i;
        }
    }

    /**
     * Both nodes get their new slot recorded, keeping the index that remove relies on in step with
     * the array.
     */
    public final void swap(int index, int index2) {
        ThreadSafeHeapNode[] threadSafeHeapNodeArr = this.nodes;
        Intrinsics.checkNotNull(threadSafeHeapNodeArr);
        ThreadSafeHeapNode threadSafeHeapNode = threadSafeHeapNodeArr[index2];
        Intrinsics.checkNotNull(threadSafeHeapNode);
        ThreadSafeHeapNode threadSafeHeapNode2 = threadSafeHeapNodeArr[index];
        Intrinsics.checkNotNull(threadSafeHeapNode2);
        threadSafeHeapNodeArr[index] = threadSafeHeapNode;
        threadSafeHeapNodeArr[index2] = threadSafeHeapNode2;
        threadSafeHeapNode.setIndex(index);
        threadSafeHeapNode2.setIndex(index2);
    }
}
