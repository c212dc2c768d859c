// Stand-in for a transport runtime's Clock (only named here).
package timing;

public interface TimeSource {
}
