package app.home;

import com.tellerix.plugzy.ui.home.HomeFragment;

/** Member injection of HomeFragment: its location manager. */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
