/*
 * Provides either a locale source built from a context or a UI-thread object, chosen by the $id
 * set at construction. Both branches pull their input from the one injected provider and check it
 * with Kotlin's null helpers before use.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import locale.ContextLocaleProvider;
import thread.UiThread;

import java.util.Objects;

public final class ContextProviderFactory implements Provider {
    public final int $id;
    public final Provider<Context> contextProvider;
    public final AppModule module;

    public ContextProviderFactory(AppModule appModule, Provider<Context> provider, int i) {
        this.$id = i;
        switch (i) {
            case 1:
                this.module = appModule;
                this.contextProvider = provider;
                return;
            default:
                this.module = appModule;
                this.contextProvider = provider;
                return;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        // $id 0 builds a new ContextLocaleProvider on each call. Any other $id returns the
        // provider's value cast to UiThread and otherwise unchanged, so for those ids the provider
        // must yield a UiThread or the cast throws ClassCastException.
        switch (this.$id) {
            case 0:
                AppModule appModule = this.module;
                Context context = this.contextProvider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(context, "context");
                return new ContextLocaleProvider(context);
            default:
                AppModule applicationHolder2 = this.module;
                UiThread uiThread = (UiThread) this.contextProvider.get();
                Objects.requireNonNull(applicationHolder2);
                Intrinsics.checkNotNullParameter(uiThread, "uiThread");
                return uiThread;
        }
    }
}
