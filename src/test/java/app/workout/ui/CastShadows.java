package app.workout.ui;

import android.content.Context;

import android.content.IntentFilter;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.internal.cast.zzaj;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric shadows for the Cast framework's entry point. This host has no Google Play services and
 * so no Cast module to load: CastContext.getSharedInstance gives a cast context with no cast device
 * around, whose session manager holds the screens' session listeners and has no current session.
 * Tests that use them name the package in instrumentedPackages. A test puts a cast device on the network with CastDevice.
 */
public final class CastShadows {
    public static final String PACKAGE = "com.google.android.gms.cast.framework";

    /** The media route category of the app's cast receiver (its id a placeholder), the one a cast context selects. */
    public static final String CATEGORY = "com.google.android.gms.cast.CATEGORY_CAST/YOUR_CAST_APP_ID";

    private CastShadows() {}

    /** A cast device on the network: a media route provider that publishes one route of the receiver's category. */
    public static final class CastDevice extends MediaRouteProvider {
        public CastDevice(Context context, String name) {
            super(context);
            IntentFilter cast = new IntentFilter();
            cast.addCategory(CATEGORY);
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(new MediaRouteDescriptor.Builder(name, name)
                    .addControlFilter(cast).setEnabled(true).build()).build());
        }
    }

    @Implements(value = CastContext.class, isInAndroidSdk = false)
    public static class ShadowCastContext {
        private static CastContext shared;
        private SessionManager sessionManager;

        @Implementation
        protected void __constructor__(Context context, CastOptions options, List<?> providers, zzaj module) {
            sessionManager = new SessionManager(null, context);
        }

        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            if (shared == null) {
                shared = ReflectionHelpers.callConstructor(CastContext.class,
                        ClassParameter.from(Context.class, context.getApplicationContext()),
                        ClassParameter.from(CastOptions.class, null), ClassParameter.from(List.class, new ArrayList<>()),
                        ClassParameter.from(zzaj.class, null));
            }
            return shared;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return sessionManager;
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return new MediaRouteSelector.Builder().addControlCategory(CATEGORY).build();
        }

        @Resetter
        public static void reset() {
            shared = null;
        }
    }

    @Implements(value = SessionManager.class, isInAndroidSdk = false)
    public static class ShadowSessionManager {
        public final List<SessionManagerListener<?>> listeners = new ArrayList<>();

        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        @Implementation
        protected Session getCurrentSession() {
            return null;
        }

        @Implementation
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            listeners.add(listener);
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class type) {
            listeners.remove(listener);
        }
    }
}
