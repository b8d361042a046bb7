/*
 * A Point that also records its Group2 and a mutable count.
 */
package app.scan;

public final class Candidate extends Point {
    public final Group2 group;
    public int count;

    public Candidate(int x, int y, Group2 group) {
        super(x, y);
        this.group = group;
    }
}
