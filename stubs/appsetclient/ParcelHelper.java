// Stand-in for Play services' parcel helper.
package appsetclient;

public final class ParcelHelper {
    public static int marker;
}
