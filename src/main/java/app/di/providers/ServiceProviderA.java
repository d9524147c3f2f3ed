/*
 * Each get() call returns a new AppComponent.ServiceInnerA, built from the held component's self
 * field and a null second argument.
 */
package app.di.providers;

import javax.inject.Provider;

public class ServiceProviderA implements Provider<Object> {
    public final AppComponent appComponent;

    public ServiceProviderA(AppComponent component) {
        this.appComponent = component;
    }

    @Override
    public Object get() {
        return new AppComponent.ServiceInnerA(appComponent.self, null);
    }
}
