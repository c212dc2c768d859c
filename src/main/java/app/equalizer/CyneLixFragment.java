/*
 * Inflates the drum menu layout, finds five tiles and gives each one a CyneLixClickListener with
 * its own index, so a tap starts that tile's activity.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.elneren.volume.bassbooster.equalizer.R;

/**
 * Shows five drum tiles, each opening its activity through CyneLixClickListener.
 */
public class CyneLixFragment extends Fragment {
    /**
     * All five tile fields stay null until onCreateView runs, and they are replaced each time the
     * view is inflated.
     */
    public LinearLayout allElectroDrumLayout;
    public LinearLayout cyneLixLayout;
    public LinearLayout ludwigDrumLayout;
    public LinearLayout multiDrumLayout;
    public LinearLayout electroDrumLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_cynelix, viewGroup, false);
        // Each lookup casts to LinearLayout, so the layout must declare these ids with that type
        // or a subclass of it.
        this.cyneLixLayout = (LinearLayout) inflate.findViewById(R.id.rl_drum_pad);
        this.electroDrumLayout = (LinearLayout) inflate.findViewById(R.id.rl_electro_drum);
        this.ludwigDrumLayout = (LinearLayout) inflate.findViewById(R.id.rl_ludwig_drum);
        this.allElectroDrumLayout = (LinearLayout) inflate.findViewById(R.id.rl_all_electro_drum);
        this.multiDrumLayout = (LinearLayout) inflate.findViewById(R.id.rl_multi_drum);
        // Indices 0 to 4 must match the switch in CyneLixClickListener. Index 4 reaches its
        // default branch, so any unknown index also opens MultiDrumActivity.
        this.cyneLixLayout.setOnClickListener(new CyneLixClickListener(this, 0));
        this.electroDrumLayout.setOnClickListener(new CyneLixClickListener(this, 1));
        this.ludwigDrumLayout.setOnClickListener(new CyneLixClickListener(this, 2));
        this.allElectroDrumLayout.setOnClickListener(new CyneLixClickListener(this, 3));
        // Each listener holds this fragment and reads its context only when tapped.
        this.multiDrumLayout.setOnClickListener(new CyneLixClickListener(this, 4));
        return inflate;
    }
}
