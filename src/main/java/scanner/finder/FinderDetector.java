package scanner.finder;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Finds two vertical bands of pixel runs, one matching startPattern and one matching stopPattern, and
 * describes each band by four corners.
 */
public abstract class FinderDetector {
    public static final int[] stopPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] startPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] startCornerOrder = {0, 4, 1, 5};
    public static final int[] stopCornerOrder = {6, 2, 7, 3};

    // Locates both run patterns and returns their eight corner points.
    public static ArrayList findFinders(BitMatrix bitMatrix) {
        int index;
        int startColumn;
        ArrayList results = new ArrayList();
        int height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        if (height <= 0) {
            return results;
        }
        // The start-pattern search always begins at row 0, column 0. Its corners fill slots 0, 4, 1
        // and 5, the same order as startCornerOrder.
        ResultPoint[] startCorners = locateCorners(bitMatrix, height, width, 0, 0, startPattern);
        ResultPoint[] vertices = new ResultPoint[8];
        int startRow = 0;
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    index = 0;
                    break;
                case 1:
                    index = 4;
                    break;
                case 2:
                    index = 1;
                    break;
                default:
                    index = 5;
                    break;
            }
            vertices[index] = startCorners[i];
        }
        // The stop-pattern search starts at the start band's top-right corner (slot 4). If no start
        // band was found, it starts at row 0, column 0.
        ResultPoint vertex = vertices[4];
        if (vertex != null) {
            startColumn = (int) vertex.getX();
            startRow = (int) vertex.getY();
        } else {
            startColumn = 0;
        }
        ResultPoint[] stopCorners = locateCorners(bitMatrix, height, width, startRow, startColumn, stopPattern);
        for (int j = 0; j < 4; j++) {
            vertices[stopCornerOrder[j]] = stopCorners[j];
        }
        // Each entry holds eight points, some of which may be null. The list stays empty when
        // neither slot 0 nor slot 3 was found.
        if (vertices[0] != null || vertices[3] != null) {
            results.add(vertices);
        }
        return results;
    }

    /**
     * Scans one row from column for alternating set and unset runs that match pattern. Returns
     * {first column, last column} of the match, or null. counters needs pattern.length entries and
     * is overwritten.
     */
    public static int[] findRunPattern(BitMatrix bitMatrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        // Step back over at most three set pixels before the start column.
        for (int steps = 0; steps < 3 && bitMatrix.get(column, row) && column > 0; steps++) {
            column--;
        }
        int x = column;
        int length = pattern.length;
        int patternStart = x;
        int counterPosition = 0;
        boolean isWhite = false;
        while (x < width) {
            // Runs alternate, starting with set pixels. A pixel of the current run's colour
            // lengthens that run.
            if (bitMatrix.get(x, row) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                if (counterPosition == length - 1) {
                    if (patternMismatch(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, x};
                    }
                    // On a mismatch the first two runs are dropped, so the window still begins on
                    // a set run.
                    patternStart += counters[0] + counters[1];
                    int shiftLength = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shiftLength);
                    counters[shiftLength] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            x++;
        }
        // A match that ends at the row's right edge is also accepted.
        if (counterPosition == length - 1 && patternMismatch(counters, pattern) < 0.42f) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }

    public static ResultPoint[] locateCorners(BitMatrix bitMatrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        boolean found;
        int firstRow;
        int lastRow;
        ResultPoint[] corners = new ResultPoint[4];
        // Rows are probed every 5 from startRow. On a hit, the search walks back up to the first
        // row that still matches.
        int row = startRow;
        int[] counters = new int[pattern.length];
        while (true) {
            found = true;
            if (row >= height) {
                firstRow = row;
                found = false;
                break;
            }
            int[] location = findRunPattern(bitMatrix, startColumn, row, width, pattern, counters);
            if (location != null) {
                // Move up while the pattern is still present in the row above.
                while (row > 0) {
                    int previousRow = row - 1;
                    int[] previousLocation = findRunPattern(bitMatrix, startColumn, previousRow, width, pattern, counters);
                    if (previousLocation == null) {
                        break;
                    }
                    row = previousRow;
                    location = previousLocation;
                }
                float top = row;
                corners[0] = new ResultPoint(location[0], top);
                corners[1] = new ResultPoint(location[1], top);
                firstRow = row;
                break;
            }
            row += 5;
        }
        int currentRow = firstRow + 1;
        if (found) {
            int left = (int) corners[0].getX();
            int right = (int) corners[1].getX();
            int[] lastLocation = {left, right};
            int skippedRows = 0;
            // Follows the band downward. A row counts only if both of its ends moved fewer than 5
            // columns. Up to 26 consecutive misses are tolerated, and the 27th ends the band.
            while (currentRow < height) {
                int[] location = findRunPattern(bitMatrix, lastLocation[0], currentRow, width, pattern, counters);
                if (location == null || Math.abs(lastLocation[0] - location[0]) >= 5 || Math.abs(lastLocation[1] - location[1]) >= 5) {
                    if (skippedRows > 25) {
                        break;
                    }
                    skippedRows++;
                } else {
                    lastLocation = location;
                    skippedRows = 0;
                }
                currentRow++;
            }
            // Steps back over the trailing misses to the last row that matched.
            lastRow = currentRow - (skippedRows + 1);
            float bottom = lastRow;
            corners[2] = new ResultPoint(lastLocation[0], bottom);
            corners[3] = new ResultPoint(lastLocation[1], bottom);
        } else {
            lastRow = currentRow;
        }
        // Bands shorter than 10 rows are discarded. When nothing was found the span is 1, so all
        // corners stay null.
        if (lastRow - firstRow < 10) {
            Arrays.fill(corners, null);
        }
        return corners;
    }

    /**
     * Returns the average deviation per pixel from pattern scaled to the total width. Returns
     * infinity if any run is off by more than 0.8 of a module, or if there is less than one pixel
     * per module. Example: startPattern sums to 17, so a total of 34 gives 2 pixels per module, and
     * each run may stray up to 1.6 pixels.
     */
    public static float patternMismatch(int[] counters, int[] pattern) {
        int length = counters.length;
        int i = 0;
        int total = 0;
        int patternLength = 0;
        for (int j = 0; j < length; j++) {
            total += counters[j];
            patternLength += pattern[j];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float maxVariance = 0.8f * unitBarWidth;
        float totalVariance = 0.0f;
        while (i < length) {
            float counter = counters[i];
            float scaledPattern = pattern[i] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            i++;
        }
        return totalVariance / total;
    }
}
