/*
 * Builder contract: attachFragment takes a Fragment and returns the builder, and build yields
 * components.FragmentComponent.
 */
package di.builders;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder {

    components.FragmentComponent build();

    di.builders.FragmentComponentBuilder attachFragment(Fragment fragment);
}
