// Shrinker name of appcompat's MenuBuilder.Callback (served); the name points at the real interface.
package o;

import androidx.appcompat.view.menu.MenuBuilder;

public interface i_2 extends MenuBuilder.Callback {
}
