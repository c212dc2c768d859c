/*
 * Holds a single reference to a stage activity and adds no behaviour of its own.
 */
package app.cynelix;

import com.elneren.volume.activities.CyneLix.CNX_StageActivity;

public final class StageHolder {
    public final CNX_StageActivity activity;

    public StageHolder(CNX_StageActivity activity) {
        this.activity = activity;
    }
}
