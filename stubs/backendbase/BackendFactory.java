// Stand-in for a library's backend factory.
package backendbase;

import backend.BackendInterface;

public abstract class BackendFactory {
    public abstract BackendInterface createAdapter();
}
