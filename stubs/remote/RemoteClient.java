// Stand-in for Play services' API client handed to a RemoteCall.
package remote;

public interface RemoteClient {
}
