package app.navigation;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavControllerDrawerListener implements NavigationView.a_2 {

    /**
     * All three values are final and set only in the constructor, so each listener stays bound to
     * one controller and one view.
     */
    public final boolean closeDrawerOnSelect;
    public final NavController navController;
    public final NavigationView navigationView;

    public NavControllerDrawerListener(NavController navController, boolean closeDrawerOnSelect, NavigationView navigationView) {
        this.navController = navController;
        this.closeDrawerOnSelect = closeDrawerOnSelect;
        this.navigationView = navigationView;
    }


}
