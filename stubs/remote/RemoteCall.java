// Stand-in for Play services' RemoteCall: runs a request on a connected client.
package remote;

public interface RemoteCall {
    void execute(RemoteClient client, Object result);
}
