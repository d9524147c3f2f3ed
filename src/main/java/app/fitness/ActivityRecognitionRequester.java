package app.fitness;

import android.os.Build;

import androidx.appcompat.widget.w_2;

import kotlin.jvm.internal.Intrinsics;

import app.booking.actions.PermissionResultConsumer;
import app.ui.base.BaseActivity;

import eh.g_2;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import yh.q_2;

/**
 * Requests the activity recognition permission for its activity and stores the subscription in
 * disposable.
 */
public final class ActivityRecognitionRequester {
    public final BaseActivity activity;

    public Disposable disposable;
    public final FitnessPermissionStore configurationManager;

    /**
     * Requests the activity recognition permission (below API 29 it is treated as granted) and
     * hands the result to the given callback.
     */
    public final void requestPermission(final Function0<Unit> callback) {
        final ActivityRecognitionCallbackAdapter adapter = new ActivityRecognitionCallbackAdapter(callback);

        w_2 rxPermissions = new w_2(activity);
        PermissionResultConsumer permissionConsumer = new PermissionResultConsumer(adapter, this);
        Disposable subscription;

        // ACTIVITY_RECOGNITION is a runtime permission only from API 29. Below that, a granted
        // result is emitted directly, so the consumer runs the same way on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            eh.j_2 permissionChecker = (eh.j_2) rxPermissions.r;
            String[] permissions = {"android.permission.ACTIVITY_RECOGNITION"};
            Objects.requireNonNull(permissionChecker);
            Object trigger = eh.j_2.b;
            subscription = new q_2<>(trigger).f(new g_2(permissionChecker, permissions))
                    .k(permissionConsumer, sh.a_2.e, sh.a_2.c, sh.a_2.d);
        } else {
            eh.e_2 grantedPermission = new eh.e_2("android.permission.ACTIVITY_RECOGNITION", true);
            subscription = new q_2<>(grantedPermission)
                    .k(permissionConsumer, sh.a_2.e, sh.a_2.c, sh.a_2.d);
        }

        // Each call replaces the stored subscription.
        disposable = subscription;
    }

    public interface ActivityRecognitionCallback {
        void onComplete();
    }

    public ActivityRecognitionRequester(BaseActivity activity, FitnessPermissionStore configurationManager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(configurationManager, "configurationManager");
        this.activity = activity;
        this.configurationManager = configurationManager;
    }
}
