// Stand-in for Play services' ConnectionResult (only named here).
package status;

public class ConnectionStatus {
}
