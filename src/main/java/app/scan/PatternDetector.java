/*
 * Abstract OneDReader base holding reusable scratch arrays: four-slot counts, averages and
 * deviations, and an eight-slot history split into two four-slot halves. It also provides static
 * helpers that nudge counts by weight and test whether a set of counts fits a fixed ratio window.
 */
package app.scan;

import com.google.zxing.oned.OneDReader;

public abstract class PatternDetector extends OneDReader {
    public final float[] averages;
    public final int[] counts = new int[4];
    public final float[] deviations;
    public final int[] evenHistory;
    public final int[] history = new int[8];
    public final int[] oddHistory;

    public PatternDetector() {
        float[] initialAverages = new float[4];
        averages = initialAverages;
        deviations = new float[4];

        // Each half is sized from history, so changing history's length resizes both.
        evenHistory = new int[history.length / 2];
        oddHistory = new int[history.length / 2];
    }

    /**
     * Lowers by one the entry whose weight is smallest, the earliest index winning ties. For
     * weights {0.4, 0.1, 0.1}, index 1 is decremented.
     */
    public static void decrementSmallest(int[] values, float[] weights) {
        float smallest = weights[0];
        int index = 0;
        for (int i = 1; i < values.length; i++) {
            float f = weights[i];
            if (f < smallest) {
                index = i;
                smallest = f;
            }
        }
        values[index] = values[index] - 1;
    }

    /**
     * Raises by one the entry with the largest weight, again keeping the earliest index on ties.
     */
    public static void incrementLargest(int[] values, float[] weights) {
        float largest = weights[0];
        int index = 0;
        for (int i = 1; i < values.length; i++) {
            float f = weights[i];
            if (f > largest) {
                index = i;
                largest = f;
            }
        }
        values[index] = values[index] + 1;
    }

    public static boolean isFinderPattern(int[] values) {
        int firstTwoSum = values[0] + values[1];
        // share of the first two counts in the sum of the first four
        float ratio = (float) firstTwoSum / (values[2] + firstTwoSum + values[3]);
        // For example, with {5,5,1,1} the ratio is 10/12 ≈ 0.833, which lies in the window, so the
        // spread test runs.
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int minValue = Integer.MAX_VALUE;
            int maxValue = Integer.MIN_VALUE;
            for (int value : values) {
                if (value > maxValue) {
                    maxValue = value;
                }
                if (value < minValue) {
                    minValue = value;
                }
            }
            // Requires the largest count to be under ten times the smallest, scanning every entry,
            // not only the first four. In the example, 5 < 1*10 passes. With a zero minimum the
            // test fails unless the maximum is negative.
            if (maxValue < minValue * 10) {
                return true;
            }
        }
        return false;
    }
}
