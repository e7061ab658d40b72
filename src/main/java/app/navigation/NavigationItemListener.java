package app.navigation;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.a_2 {

    /**
     * Both references are final, so a new listener is needed for another controller or view.
     */
    public final NavController navController;
    public final NavigationView navigationView;

    public NavigationItemListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }


}
