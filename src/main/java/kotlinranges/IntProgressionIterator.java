package kotlinranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first to last inclusive by step; a step of 0 takes the non-positive branch.
 */
public final class IntProgressionIterator implements Iterator {
    public boolean hasNext = false;
    public int next;
    public final int step;
    public final int finalElement;


    public IntProgressionIterator(int first, int last, int step) {
        this.finalElement = last;
        this.step = step;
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
        this.hasNext = hasElements;
        if (!hasElements) {
            // An empty range starts at last with hasNext false, so next() throws at once.
            first=last;
        }
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        int current = this.next;
        // Values advance by step until next equals last; that value is returned once and ends
        // iteration. Example: 1, 5, 2 gives 1, 3, 5.
        if (current != this.finalElement) {
            this.next = this.step + current;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        }

        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
