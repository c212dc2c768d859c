// Stand-in for media-session compat's bundle helper (MediaSessionCompat.ensureClassLoader; not served here)
// and for a transport runtime's SchedulerConfig.ConfigValue builder.
package mediasession;

import android.os.Bundle;

import java.util.Set;

public class ConfigBuilder {
    public Set flags;
    public long delay;
    public long maxDelay;

    public ConfigBuilder(int kind, int unused) {
    }

    /** The builder is the config value: delay, maximum delay and flags. */
    public ConfigBuilder build() {
        // Returns itself with no check, whereas the transport runtime's build makes a new value
        // and throws when a delay was never set.
        return this;
    }

    /** Lets the bundle's parcelables load through this app's class loader. */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(ConfigBuilder.class.getClassLoader());
        }
    }
}
