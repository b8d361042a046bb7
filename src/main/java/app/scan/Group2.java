/*
 * Holds an id, an int array and two ResultPoints placed on row y at the start and end x. Equality
 * and hash use the id alone.
 */
package app.scan;

import com.google.zxing.ResultPoint;

public final class Group2 {
    public final int id;
    public final int[] values;
    public Group2(
            int id,
            int startX,
            int endX,
            int y,
            int[] startEnd) {
        this.id = id;
        values = startEnd;
        // Both points share row y, converted once to float for ResultPoint.
        float pointY = y;
        entries = new ResultPoint[2];
        entries[0] = new ResultPoint(startX, pointY);
        entries[1] = new ResultPoint(endX, pointY);
    }

    public final ResultPoint[] entries;

    @Override
    public final boolean equals(Object o) {
        // Any non-Group2 argument, null included, gives false.
        return !(o instanceof Group2) ? false : id == ((Group2) o).id;
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
