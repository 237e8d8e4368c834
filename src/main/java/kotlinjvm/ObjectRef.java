/*
 * Mutable box for one element; toString shows the element or "null".
 */
package kotlinjvm;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
	public Object element;

	@Override
	public final String toString() {
		return String.valueOf(element);
	}
}
