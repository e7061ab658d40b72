/*
 * Routes menu items to destinations the same way as NavControllerDrawerListener, but closes the
 * surrounding Openable after every successful navigation, with no flag to turn that off.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final NavController navController;
    public final NavigationView navigationView;

    public NavigationItemListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // False when navigating to the item's destination fails; the drawer then stays open and
        // the selection is not consumed.
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
        if (handled && navigationView.getParent() instanceof Openable) {
            ((Openable) navigationView.getParent()).close();
        }
        return handled;
    }

}
