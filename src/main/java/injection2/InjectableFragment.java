/*
 * Dialog-capable fragment base that injects itself in onAttach from the nearest ancestor offering
 * a Dagger injector: a parent fragment first, then the host activity, then that activity's
 * application. Its own injected injector is what androidInjector() hands to its child fragments.
 * Injection happens before super.onAttach, and if no ancestor has an injector, onAttach throws
 * IllegalArgumentException.
 */
package injection2;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class InjectableFragment extends AppCompatDialogFragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> injector;

    @Override
    public void onAttach(Context context) {
        Object targetFragment;
        Fragment fragment = this;
        // Walks up the parent fragments, then the activity and its application, to find an injector
        do {
            // The first pass already moves to the parent, so this fragment never uses its own
            // injector for itself.
            fragment = fragment.getParentFragment();
            targetFragment = fragment;
            // Example: a fragment inside parent P without an injector, hosted by activity A with
            // one; pass one picks P and loops, pass two finds no parent, picks A and breaks.
            if (targetFragment == null) {
                FragmentActivity activity = getActivity();
                targetFragment = activity;
                if (!(targetFragment instanceof HasAndroidInjector)) {
                    if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                        throw new IllegalArgumentException(
                                String.format(
                                        "No injector was found for %s",
                                        getClass().getCanonicalName()
                                )
                        );
                    }
                    // Reached only when the activity lacks an injector but its application has
                    // one.
                    targetFragment = activity.getApplication();
                }
                break;
            }
        } while (!(targetFragment instanceof HasAndroidInjector));
        HasAndroidInjector targetInjector = ((HasAndroidInjector) targetFragment);
        // The lookup result is logged only when debug logging is enabled for the
        // dagger.android.support tag.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d(
                    "dagger.android.support",
                    String.format(
                            "An injector for %s was found in %s",
                            getClass().getCanonicalName(),
                            targetInjector.getClass().getCanonicalName()
                    )
            );
        }
        AndroidInjector<Object> viewModelInjector = targetInjector.androidInjector();
        Preconditions.checkNotNull(
                viewModelInjector,
                "%s.androidInjector() returned null",
                (Object) targetInjector.getClass()
        );
        viewModelInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

}
