package u6;

import java.io.Serializable;

public final class h_2 implements Serializable {
	public Object v;

	@Override
	public final String toString() {
		// Prints "null" while no value has been set.
		return String.valueOf(v);
	}
}
