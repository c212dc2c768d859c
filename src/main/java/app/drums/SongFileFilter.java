/*
 * Filename filter for directory listings; accept decides from the name alone.
 */
package app.drums;

import java.io.File;
import java.io.FilenameFilter;

public final class SongFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(name);
    }
}
