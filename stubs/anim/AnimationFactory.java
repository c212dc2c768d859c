// Stand-in for a provider of the consent library's dependency graph.
package anim;

public final class AnimationFactory implements consent.ValueProvider {
    public AnimationFactory(int kind, Object target) {
    }
}
