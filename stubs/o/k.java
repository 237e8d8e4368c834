// Shrinker name of appcompat's MenuBuilder (served); the name points at the real class.
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class k extends MenuBuilder {
    public k(Context context) {
        super(context);
    }
}
