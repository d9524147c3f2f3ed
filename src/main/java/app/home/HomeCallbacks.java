/*
 * Routes several home-screen callbacks through one class, chosen by kind: API results for the
 * notification count, the GDPR status and the GDPR texts; the installation-token task; and the
 * item-to-layout binding for the home menu list. Each branch works on the owning
 * HomeMenuViewModel, mostly by posting events on its event bus. A GDPR status that needs a prompt
 * starts a second request whose result comes back into a new instance with kind 4. Any other GDPR
 * status reloads the user instead.
 */
package app.home;

import api2.ApiServices;


import app.api.callback.ApiCallback;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.dravivik.TokenRegistrar;
import app.home.menu.HomeMenuOptionItem;
import app.home.menu.HomeMenuOptionReversedItem;
import app.home.menu.HomeMenuSpacerItem;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.GdprResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.NotificationCountResponse;
import com.nordaza.fitnessworld.R;

import app.home.events.GdprTextsLoaded;
import app.home.events.NotificationCountUpdated;

import com.google.android.gms.tasks.Task;

public final class HomeCallbacks
implements ApiCallback, com.google.android.gms.tasks.OnCompleteListener, me.tatarka.bindingcollectionadapter2.OnItemBind {
    /**
     * Picks the onResult branch: 0 is the notification count, 3 is the GDPR status, and any other
     * value is the GDPR texts. HomeMenuViewModel builds an instance with 2 for item binding, and
     * onItemBind ignores kind.
     */
    public final int kind;
    public final HomeMenuViewModel owner;

    @Override
    public void onResult(Object object, ApiError apiError) {
        switch (this.kind) {
            case 0: {
                BaseViewModel owner = this.owner;
                NotificationCountResponse response = (NotificationCountResponse) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // A call error or a missing body is dropped with no event posted.
                if (response != null && apiError == null) {
                    owner.getEventBus().post(new NotificationCountUpdated(response));
                }
                return;
            }
            case 3: {
                HomeMenuViewModel owner = this.owner;
                GdprResponse response = (GdprResponse) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // This branch ignores apiError. A non-null response decides on its own, and a null
                // response, including one from a failed call, falls through to reloading the user.
                if (response != null && response.shouldPromptUser()) {
                    ApiServices apiServices = owner.schedulers;
                    // Kind 4 lands in the default branch, which posts the loaded texts.
                    HomeCallbacks textsCallback = new HomeCallbacks(owner, 4);
                    apiServices.mainService.getGdprTexts().enqueue(new api2.ApiCallback<>(textsCallback));
                } else {
                    owner.loadUser();
                }
                return;
            }
            // Handles kind 4 and any unlisted kind by casting to GdprTexts, so a result of another
            // type throws ClassCastException.
            default: {
                BaseViewModel owner = this.owner;
                GdprTexts texts = (GdprTexts) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                if (texts != null && apiError == null) {
                    owner.getEventBus().post(new GdprTextsLoaded(texts));
                }
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        HomeMenuViewModel owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // On a failed task the exception is only read: no token is registered and nothing is
        // reported.
        if (!task.isSuccessful()) {
            task.getException();
        } else {
            TokenRegistrar tokenRegistrar = owner.pushUtility;
            com.google.firebase.installations.InstallationTokenResult result = (com.google.firebase.installations.InstallationTokenResult) task.getResult();
            // A successful task with a null result still calls registerToken, with null.
            tokenRegistrar.registerToken(result == null ? null : result.getToken());
        }
    }

    @Override
    public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, Object item) {
        HomeMenuViewModel owner = this.owner;
        Diffable diffable = (Diffable) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        Object listener;
        // Main options get the main layout and the info listener, reversed options get the other
        // layout and the other listener, and a spacer gets the header layout and no listener. Any
        // other item type returns without setting a layout.
        if (diffable instanceof HomeMenuOptionItem) {
            // The same binding variable id is set for all three row types.
            itemBinding.variableId(17);
            itemBinding.layoutRes(R.layout.item_home_menu_main);
            listener = owner.infoClickListener;
        } else {
            if (!(diffable instanceof HomeMenuOptionReversedItem)) {
                if (diffable instanceof HomeMenuSpacerItem) {
                    itemBinding.variableId(17);
                    itemBinding.layoutRes(R.layout.item_home_menu_other_header);
                }
                return;
            }
            itemBinding.variableId(17);
            itemBinding.layoutRes(R.layout.item_home_menu_other);
            listener = owner.otherClickListener;
        }
        // Only the two option types reach this line, so the click listener extra is bound for them
        // alone.
        itemBinding.bindExtra(6, listener);
    }

    public HomeCallbacks(HomeMenuViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
