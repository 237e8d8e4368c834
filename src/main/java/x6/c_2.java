package x6;

public final class c_2 extends a_2{

    // An empty range (1..0), created once when the class loads.
    static {
        c_2 empty = new c_2(1, 0, 1);
    }

    public c_2(int first, int last, int step) {
        super(first,last,step);
    }
    
    /**
     * Inclusive at both ends.
     */
    public final boolean c(int value) {
        return this.v <= value && value <= this.w;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof c_2) {
            // Any two empty ranges are equal whatever their bounds; hashCode returns -1 for all of
            // them to match.
            if (!this.isEmpty() || !((c_2)other).isEmpty()) {
                a_2 range = (c_2)other;
                int otherFirst = range.v;
                if (this.v != otherFirst) {
                    return false;
                }

                int otherLast = range.w;
                if (this.w != otherLast) {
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
        // Example: 2..5 hashes to 2*31+5 = 67.
        return this.isEmpty() ? -1 : this.v * 31 + this.w;
    }

    public final boolean isEmpty() {
        return this.v > this.w;
    }

    @Override
    public final String toString() {
        return v+".."+w;
    }
}
