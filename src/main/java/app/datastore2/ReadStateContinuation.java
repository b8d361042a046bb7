/*
 * Saved state for resuming ProcessCoordinator.lockAndRun. q stores the delivered object in result,
 * sets label's sign bit, and calls lockAndRun again with null and this object.
 */
package app.datastore2;

public final class ReadStateContinuation extends k6.c {
    public H6.b_2 flow;
    public int label;
    public final ProcessCoordinator owner;
    public Object result;
    public Object data;

    public ReadStateContinuation(ProcessCoordinator processCoordinator, k6.c continuationImpl) {
        super(continuationImpl);
        this.owner = processCoordinator;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lockAndRun(null, this);
    }
}
