/*
 * Hosts the login screen. A LoginViewModel drives navigation and dialogs through five observed
 * streams, each handled by a small local Function1. A tab pager fades an overlay while its first
 * page is scrolled. A background slideshow is advanced by a Timer whose task hops to the UI
 * thread, and FadeTransformer cross-fades the slides in place. The timer is created in onCreate
 * and cancelled in onDestroy, so the slideshow lasts exactly as long as the activity.
 */
package com.nordaza.fitnessworld.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.base.ViewModelActivity;
import app.buddies.TouchListener;
import app.databinding.ViewPagerBinding2;
import app.dispatch2.DispatchRunnable;
import app.login.callbacks.LoginViewModel;
import app.login.callbacks.TouchConsumeListener;
import app.util2.DialogUtils;
import kotlin.LazyKt;

import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.R;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import livedata.LiveDataKt;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginActivity extends ViewModelActivity {

    public static final int UNSET = 0;

    public ViewPagerBinding2 binding;

    /**
     * A Timer thread keeps firing until cancelled, so it must be stopped in onDestroy.
     */
    private Timer slideshowTimer;

    // Fades the overlay while the first tab page is scrolled
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only page 0 drives the fade. For example, halfway toward page 1 the overlay alpha is
            // 0.5, and it approaches 1 as page 1 settles.
            if (position == 0) {
                ViewPagerBinding2 binding = LoginActivity.this.binding;
                binding.pageOverlay.setAlpha(positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {}

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        this.binding = (ViewPagerBinding2) contentBinding;
        binding.setViewModel(this.getViewModel());

        // Receives a Pair of Facebook id and token and forwards both as extras to
        // MembershipLoginActivity.
        final class FacebookLogin extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Pair credentials = (Pair) o;
                String facebookId = (String) credentials.getFirst();
                String facebookToken = (String) credentials.getSecond();
                Intent intent = new Intent(LoginActivity.this, MembershipLoginActivity.class)
                        .putExtra("facebook_id", facebookId)
                        .putExtra("facebook_token", facebookToken);
                LoginActivity.this.launchActivity(intent);
                return Unit.INSTANCE;
            }

            public FacebookLogin() {
                super(1);
            }
        }

        final class LoggedInHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intent intent = MainActivity.createIntent(LoginActivity.this);
                intent.setFlags(268468224);
                // MainActivity is started with the fixed flag set and this action, marking it as
                // launched after a login.
                intent.setAction("fitnessworld.action.LOGGED_IN");
                LoginActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }

            public LoggedInHandler() {
                super(1);
            }
        }

        // Receives a Pair of a string resource id and an optional Runnable. Without the Runnable,
        // it shows an info dialog titled general_error with the resolved message. With it, it
        // shows an error dialog carrying that action.
        final class ResErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Pair error = (Pair) o;
                if (error.getSecond() == null) {
                    Activity activity = LoginActivity.this;
                    DialogUtils.showInfoDialog(activity, activity.getString(R.string.general_error),
                            LoginActivity.this.getString(((Number) error.getFirst()).intValue()), null);
                } else {
                    DialogUtils.showErrorDialog(LoginActivity.this, ((Number) error.getFirst()).intValue(),
                            (Runnable) error.getSecond(), null);
                }
                return Unit.INSTANCE;
            }

            public ResErrorHandler() {
                super(1);
            }
        }

        // Same idea with literal message text: an untitled info dialog when no action is given,
        // otherwise a retry dialog that runs the Runnable.
        final class TextErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Pair error = (Pair) o;
                Object action = error.getSecond();
                if (action == null) {
                    DialogUtils.showInfoDialog(LoginActivity.this, null, (String) error.getFirst(), null);
                } else {
                    DialogUtils.showRetryDialog(LoginActivity.this, (String) error.getFirst(), (Runnable) action, null);
                }
                return Unit.INSTANCE;
            }

            public TextErrorHandler() {
                super(1);
            }
        }

        final class CreateMembershipHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Analytics analytics = Analytics.sharedInstance;
                // Analytics is switched on before the create_membership event is logged.
                // Registration then starts for a result with request code 1891.
                analytics.enabled = true;
                Analytics tracker = Analytics.sharedInstance;
                tracker.logEvent("login", "create_membership", null);
                LoginActivity.this.launchActivityForResult(new Intent(LoginActivity.this, RegistrationWebActivity.class), 1891);
                return Unit.INSTANCE;
            }

            public CreateMembershipHandler() {
                super(1);
            }
        }

        // Each view-model stream is paired with its handler, using this activity as owner.
        LiveDataKt.observeChanges(this.getViewModel().credentials, this, new FacebookLogin());
        LiveDataKt.observeChanges(this.getViewModel().loginSuccess, this, new LoggedInHandler());
        LiveDataKt.observeChanges(this.getViewModel().errorMessage, this, new ResErrorHandler());
        LiveDataKt.observeChanges(this.getViewModel().errorText, this, new TextErrorHandler());
        LiveDataKt.observeChanges(this.getViewModel().createMembership, this, new CreateMembershipHandler());
        ViewPagerBinding2 viewBinding = this.binding;
        TabLayout tabs = viewBinding.tabs;
        ViewPagerBinding2 pagerBinding = this.binding;
        // Passing true makes the tabs follow later adapter changes on the pager.
        tabs.setupWithViewPager(pagerBinding.tabPager, true);
        pagerBinding = this.binding;

        pagerBinding.slideShow.setOnTouchListener(TouchConsumeListener.instance);

        pagerBinding = this.binding;
        // The true flag reverses the drawing order of pages. FadeTransformer then stacks them in
        // place.
        pagerBinding.slideShow.setPageTransformer(true, new FadeTransformer());
        slideshowTimer = new Timer();
        ViewPagerBinding2 binding = this.binding;
        // The first slide advance comes after 800 ms, then one every 1400 ms, matching the 1400 ms
        // fade in FadeTransformer.
        slideshowTimer.scheduleAtFixedRate(new SlideShowTask(this, binding.slideShow, binding.loginPage), 800L, 1400L);

        binding.touchArea.setOnTouchListener(new TouchListener(this));
        binding.tabPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onDestroy() {
        if (slideshowTimer != null) {
            // Cancelling prevents further SlideShowTask runs from posting to a destroyed activity.
            slideshowTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Built on first getViewModel call, which onCreate makes while binding the layout, and reused
     * afterwards.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelGetter(this));

    @Override
    public LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    /**
     * The translation cancels the pager's horizontal shift, so slides sit on top of each other and
     * only their alpha changes. For example, position 0.25 animates to alpha 0.75 and is made
     * visible. Position 0 goes to 1, and positions at or beyond ±1 go to 0.
     */
    public static final class FadeTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            view.setTranslationX(-position * view.getWidth());
            if (!(position <= -1.0F) && !(position >= 1.0F)) {
                // The centred page fades fully in.
                if ((double) position == (double) 0.0F) {
                    view.animate().setDuration(1400L).alpha(1.0F).setInterpolator(new DecelerateInterpolator());
                    return;
                }

                view.animate().setDuration(1400L).alpha(1.0F - Math.abs(position)).setInterpolator(new DecelerateInterpolator());
                view.setVisibility(0);
            } else {
                view.animate().setDuration(1400L).alpha(0.0F).setInterpolator(new DecelerateInterpolator());
            }
        }
    }

    public static final class SlideShowTask extends TimerTask {
        public static final int NOT_SET;
        public final LoginActivity activity;
        public final ViewPager pager;

        static {
            NOT_SET = 0;
        }

        public SlideShowTask(LoginActivity activity, ViewPager pager, ConstraintLayout layout) {
            this.activity = activity;
            this.pager = pager;
        }

        @Override
        public void run() {
            // TimerTask.run executes on the timer's thread, so the actual slide change is posted
            // to the UI thread, where views may be touched.
            activity.runOnUiThread(new DispatchRunnable(this));
        }
    }

}
