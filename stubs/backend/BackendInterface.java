// Stand-in for a library's platform backend (only named here).
package backend;

public interface BackendInterface {
}
