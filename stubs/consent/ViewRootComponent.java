// Stand-in for the consent library's dependency graph (a Dagger component).
package consent;

public final class ViewRootComponent {
    public ViewRootComponent self;
    public ValueProvider applicationHolder, contextProvider, defaultProvider, selectorRef, linkedProvider,
            contextBinding, factoryProvider, formBinding, formLoader, infoUpdater, observerProvider;
}
