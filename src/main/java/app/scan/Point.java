/*
 * Integer coordinate pair with value equality on x and y.
 */
package app.scan;

public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point point = (Point) o;
        // The instanceof test lets a Candidate equal a plain Point at the same coordinates.
        return x == point.x && y == point.y;
    }

    public final int hashCode() {
        // The XOR hash makes mirrored points such as (2,3) and (3,2) collide, and every point with
        // x equal to y hashes to 0.
        return x ^ y;
    }

    public final String toString() {
        return x + "(" + y + ')';
    }
}
