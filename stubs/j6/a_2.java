// javax.inject's Provider (served) under its shrunk name.
package j6;

import javax.inject.Provider;

public interface a_2 extends Provider {
}
