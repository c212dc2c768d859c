/*
 * Creates the four page fragments together with the adapter and returns the same instance for each
 * position, so code holding the adapter reaches the same fragment objects that getItem hands to
 * the pager.
 */
package pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.equalizer.CyneLixFragment;
import app.equalizer.EqualizerFragment;
import app.equalizer.MusicFragment;
import app.equalizer.VolumeFragment;

/**
 * The home pager's pages: 0 Volume, 1 Equalizer, 2 Music, 3 CyneLix.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public final VolumeFragment volumePage = new VolumeFragment();
    public final EqualizerFragment equalizerPage = new EqualizerFragment();
    public final MusicFragment musicPage = new MusicFragment();
    public final CyneLixFragment cyneLixPage = new CyneLixFragment();

    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return volumePage;
            case 1:
                return equalizerPage;
            case 2:
                return musicPage;
            // Position 3 and every other position that is not 0, 1 or 2, including a negative one,
            // return the CyneLix page; getCount limits the pager to positions 0 through 3.
            default:
                return cyneLixPage;
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
