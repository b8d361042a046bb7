/*
 * StorageState carrying a value and an int code, with the version passed to the base.
 */
package app.datastore2;

public final class ValueState extends StorageState {
    public final int code;
    public final Object value;

    public ValueState(int i, int version, Object obj) {
        super(version);
        this.code = i;
        this.value = obj;
    }
}
