// kotlin-stdlib's kotlin.ranges.IntProgression (served) under its shrunk name: v = first, w = last.
package x6;

import kotlin.ranges.IntProgression;

public class a_2 extends IntProgression {
    public final int v;
    public final int w;

    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.v = getFirst();
        this.w = getLast();
    }
}
