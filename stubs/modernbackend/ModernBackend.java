// Stand-in for a library's backend for SDK 34 and later.
package modernbackend;

import backend.BackendInterface;

public class ModernBackend implements BackendInterface {
}
