// Stand-in for javax.inject's Provider as used by a scheduler config module.
package inject;

public interface InstanceSource {
    Object get();
}
