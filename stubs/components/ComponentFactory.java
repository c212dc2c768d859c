// Stand-in for the consent library's component factory (marker).
package components;

public interface ComponentFactory {
}
