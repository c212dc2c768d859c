/*
 * Picks LegacyBackend for stored SDK versions below UPSIDE_DOWN_CAKE, otherwise ModernBackend.
 */
package platform;

import android.os.Build;

import backend.BackendInterface;
import backend.LegacyBackend;
import backendbase.BackendFactory;
import modernbackend.ModernBackend;

public class SdkBackendFactory extends BackendFactory
{
	@Override
	public final BackendInterface createAdapter()
	{
		Integer version = SdkVersionHolder.version;
		// E.g. version 33 gives LegacyBackend; 34 or an unset null version gives ModernBackend.
		return version != null && version.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new LegacyBackend() : new ModernBackend();
	}
}
