/*
 * Maps a layout resource id to the binding class that wraps that layout's inflated root view. Each
 * branch tests one layout and builds its binding on the given root. The binding names don't always
 * follow the layout names: activity_main yields HomeBinding and activity_home2 yields
 * PlayerBinding.
 */
package androidx.databinding;

import android.view.View;

import app.binding.ActivityBannerBinding;
import app.binding.AdBannerBinding;
import app.binding.DialogBinding;
import app.binding.GridBinding;
import app.binding.HomeBinding;
import app.binding.ItemBinding;
import app.binding.MusicPlayerBinding;
import app.binding.NotificationBinding;
import app.binding.PlayerBinding;
import app.binding.SettingBinding;
import app.binding.ThemesBinding;

import com.elneren.volume.bassbooster.equalizer.R;

/**
 * The app's data-binding mapper: builds the binding of a layout on its inflated root.
 */
public class DataBinderMapperImpl {

    /**
     * The ids are tested in a fixed order and the first match returns; for example
     * R.layout.item_theme passes nine tests and yields new ItemBinding(root), the type
     * ThemeAdapter's holder keeps.
     */
    public ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new HomeBinding(root);
        } else if (layoutId == R.layout.activity_home2) {
            return new PlayerBinding(root);
        } else if (layoutId == R.layout.activity_music_player) {
            return new MusicPlayerBinding(root);
        } else if (layoutId == R.layout.activity_notification) {
            return new NotificationBinding(root);
        } else if (layoutId == R.layout.activity_setting) {
            return new SettingBinding(root);
        } else if (layoutId == R.layout.activity_theme) {
            return new ThemesBinding(root);
        } else if (layoutId == R.layout.activity_all_electric_drum) {
            return new ActivityBannerBinding(root);
        } else if (layoutId == R.layout.activity_drum) {
            return new GridBinding(root);
        } else if (layoutId == R.layout.dialog_guide) {
            return new DialogBinding(root);
        } else if (layoutId == R.layout.item_theme) {
            return new ItemBinding(root);
        } else if (layoutId == R.layout.ads_layout_banner) {
            return new AdBannerBinding(root);
        }
        // Any layout not listed yields null, so callers must check the result before using it.
        return null;
    }
}
