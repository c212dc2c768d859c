/*
 * An image view holding one drum's touch bounds, its two sound files and pool ids, and the stream
 * id of its last hit.
 */
package com.elneren.volume.activities.CyneLix.Drums;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

/**
 * One drum on the stage. A hit in the upper half of its bounds plays the first sound, a hit in
 * the lower half the second one.
 */
public final class CNX_Drum extends ImageView {
    /**
     * Where the drum lies on the touch view.
     */
    public final Rect bounds = new Rect();
    public String primarySoundFile;
    public String secondarySoundFile;
    /**
     * Pool id of the first sound; the sequence player reloads it with the file a step chooses.
     */
    public int soundId;
    public int secondarySoundId;
    /**
     * The stream of the last hit, stopped before the next one.
     */
    public int streamId;

    public CNX_Drum(Context context) {
        super(context);
    }

    /**
     * Only a y strictly above bounds.centerY() picks soundId: with top 100 and bottom 300 the
     * center is 200, so y 199 gives soundId and y 200 gives secondarySoundId.
     */
    public int getSoundId(int y) {
        return y < bounds.centerY() ? soundId : secondarySoundId;
    }
}
