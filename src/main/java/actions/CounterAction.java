package actions;

import common.EntityDeleteAdapterBase;

/** Step the resize mode to the next one (the resize button). */
public final class CounterAction extends EntityDeleteAdapterBase {
    public static final CounterAction INSTANCE = new CounterAction();

    private CounterAction() {
    }
}
