/*
 * Builder contract: take a Fragment, then build a Hilt FragmentComponent for it.
 */
package factories;

import androidx.fragment.app.Fragment;

public interface ComponentBuilder {

    ComponentBuilder withFragment(Fragment fragment);

    dagger.hilt.android.components.FragmentComponent build();

}
