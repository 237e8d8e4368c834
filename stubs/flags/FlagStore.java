// Stand-in for the Google Mobile Ads SDK's flag store (not served): an empty registry.
package flags;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Map<Object, Object> registry = new HashMap<>();
}
