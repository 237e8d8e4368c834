/*
 * Closed integer range built on IntProgression; contains, isEmpty, equals and hashCode look only
 * at first and last, never at step.
 */
package kotlinranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {

    // An empty range (1..0), created once when the class loads.
    static {
        IntRange empty = new IntRange(1, 0, 1);
    }

    public IntRange(int first, int last, int step) {
        super(first,last,step);
    }
    
    /**
     * Only the ends are checked: for 1..0 no value passes, since first is greater than last.
     */
    public final boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal to each other, so 1..0 equals 5..2; otherwise both ends
            // must match.
            if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange range = (IntRange)other;
                if (getFirst() != range.getFirst()) {
                    return false;
                }

                if (getLast() != range.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which agrees with equals; 2..7 gives 2*31+7 = 69.
        return this.isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst()+".."+getLast();
    }
}
