/*
 * Handles taps on NavigationView menu items by passing them to NavigationUI, which navigates the
 * NavController to the destination matching the item. It can then close the drawer holding the
 * view, but only when navigation succeeded, the flag is set and the view's direct parent
 * implements Openable.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavControllerDrawerListener implements NavigationView.OnNavigationItemSelectedListener {

    public final boolean closeDrawerOnSelect;
    public final NavController navController;
    public final NavigationView navigationView;

    public NavControllerDrawerListener(NavController navController, boolean closeDrawerOnSelect, NavigationView navigationView) {
        this.navController = navController;
        this.closeDrawerOnSelect = closeDrawerOnSelect;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
        // A parent that is not Openable is left alone, and the item is still reported as handled.
        if (handled && closeDrawerOnSelect && navigationView.getParent() instanceof Openable) {
            ((Openable) navigationView.getParent()).close();
        }
        return handled;
    }

}
