package x6;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first to last inclusive by step; a step of 0 takes the non-positive branch.
 */
public final class b_2 implements Iterator {
    public boolean x = false;
    public int y;
    public final int v;
    public final int w;


    public b_2(int first, int last, int step) {
        this.w = last;
        this.v = step;
        boolean hasElements=false;
        if (step>0) {
            if (first <= last) {
                hasElements = true;
            }
        } else {
            if (first >= last) {
                hasElements = true;
            }
        }
        this.x = hasElements;
        if (!hasElements) {
            // An empty range starts at last with x false, so next() throws at once.
            first=last;
        }
        this.y = first;
    }

    @Override
    public final boolean hasNext() {
        return this.x;
    }

    @Override
    public final Object next() {
        int current = this.y;
        // Values advance by step until y equals last; that value is returned once and ends
        // iteration. Example: 1, 5, 2 gives 1, 3, 5.
        if (current != this.w) {
            this.y = this.v + current;
        } else {
            if (!this.x) {
                NoSuchElementException exception = new NoSuchElementException();
                throw exception;
            }

            this.x = false;
        }

        return current;
    }

    @Override
    public final void remove() {
        UnsupportedOperationException exception = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw exception;
    }
}
