// Stand-in for the Cast framework's button factory (a Cast receiver is a device): returns the
// menu item the cast button would live in.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public class CastButtonFactory {

    /**
     * Only looks the item up here; Cast also attaches its route button to it.
     */
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        return menu.findItem(menuResourceId);
    }
}
