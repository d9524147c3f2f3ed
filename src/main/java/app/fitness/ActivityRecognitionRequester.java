/*
 * Gets the activity recognition permission result into a PermissionResultConsumer, which also
 * receives the caller's function wrapped in an ActivityRecognitionCallbackAdapter and this
 * requester. On API 29 and above the result comes from a real RxPermissions prompt. Below API 29
 * one pre-granted Permission is emitted instead, so the consumer handles both cases the same way.
 * The activity and the FitnessPermissionStore are public so that PermissionAction can use them.
 */
package app.fitness;

import android.os.Build;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.jvm.internal.Intrinsics;

import app.booking.actions.PermissionResultConsumer;
import app.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;

public final class ActivityRecognitionRequester {
    public final BaseActivity activity;

    /**
     * Holds the subscription of the most recent requestPermission call and is replaced on each
     * call.
     */
    public Disposable disposable;
    public final FitnessPermissionStore configurationManager;

    /**
     * Requests the activity recognition permission (below API 29 it is treated as granted) and
     * hands the result to the given callback.
     */
    public final void requestPermission(final Function0<Unit> callback) {
        final ActivityRecognitionCallbackAdapter adapter = new ActivityRecognitionCallbackAdapter(callback);

        RxPermissions rxPermissions = new RxPermissions(activity);
        PermissionResultConsumer permissionConsumer = new PermissionResultConsumer(adapter, this);
        Disposable subscription;

        // API 29 is Android 10, where ACTIVITY_RECOGNITION became a runtime permission; older
        // versions show no prompt for it.
        if (Build.VERSION.SDK_INT >= 29) {
            String[] permissions = {"android.permission.ACTIVITY_RECOGNITION"};
            // requestEach emits one Permission per requested name, so the consumer is called once
            // here.
            subscription = rxPermissions.requestEach(permissions)
                    .subscribe(permissionConsumer);
        } else {
            // The true argument marks the permission as granted, so the consumer sees the same
            // result as an accepted prompt.
            Permission grantedPermission = new Permission("android.permission.ACTIVITY_RECOGNITION", true);
            subscription = Observable.just(grantedPermission)
                    .subscribe(permissionConsumer);
        }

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
