/*
 * A view model holding a SparseArray2 buffer and a shared factory. When the model is cleared, it
 * empties the buffer by nulling its stored values and resetting its counters.
 */
package app.queue;

import app.collection.SparseArray2;
import app.lifecycle.BaseViewModel;
import app.lifecycle.ViewModelFactory;
import app.util.StringBuilderHelper;

public final class ClearableQueue extends BaseViewModel {
    /**
     * One factory shared across all instances, built with the argument 2.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);

    public final SparseArray2 buffer = new SparseArray2(0);

    @Override // app.lifecycle.BaseViewModel
    public final void onCleared() {
        SparseArray2 sparseArray2 = this.buffer;
        // A non-empty buffer is not supported when clearing.
        if (sparseArray2.size() > 0) {
            StringBuilderHelper.castValue(sparseArray2.valueAt(0));
            throw null;
        }
        int count = sparseArray2.entryCount;
        Object[] values = sparseArray2.values;
        // Nulling each slot below entryCount drops the references the buffer holds. Then
        // entryCount goes to 0 and garbage to false, while the values array stays allocated.
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        sparseArray2.entryCount = 0;
        sparseArray2.garbage = false;
    }
}
