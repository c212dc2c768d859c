// Stand-in for Play services' app set client (GmsClient-like).
package appsetclient;

public abstract class AppSetClient {
    public abstract Object getService();
}
