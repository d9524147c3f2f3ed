/*
 * Shows alert, retry, info and error dialogs and a snackbar. Also fades a fullscreen loading
 * overlay in and out on an activity's or dialog's content view, and toggles view visibility.
 * Dialog buttons use ButtonClickListener, which dismisses before running the given action. On an
 * activity the overlay is found again by its layout_dialog_loading id, so repeated show calls add
 * at most one overlay.
 */
package app.util2;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.context.ContextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.nordaza.core.views.FullscreenLoadingView;
import com.nordaza.fitnessworld.R;

public class DialogUtils {

	/**
	 * No usable-context check here. The positive action runs with kind 1 and the negative with
	 * kind 2, both right after dismissal inside the click callback.
	 */
	public static void showAlertDialog(Context context, final CharSequence message, final CharSequence positiveButtonLabel, final  Runnable positiveButtonAction, final CharSequence negativeButtonLabel, final Runnable negativeButtonAction) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(context);

		alertbox.setMessage(message);

		alertbox.setPositiveButton(positiveButtonLabel,
				new ButtonClickListener(positiveButtonAction, 1));

		alertbox.setNegativeButton(negativeButtonLabel,
				new ButtonClickListener(negativeButtonAction, 2));

		alertbox.create().show();
	}

	/**
	 * Resolves the message and button labels from string resources, then delegates to
	 * showAlertDialog.
	 */
	public static void showConfirmDialog(Context context, int messageResId, int positiveButtonLabelId, final Runnable positiveButtonAction, int negativeButtonLabelId, final Runnable negativeButtonAction) {
		showAlertDialog(context, context.getString(messageResId), context.getString(positiveButtonLabelId), positiveButtonAction, context.getString(negativeButtonLabelId), null);
	}

	public static void showRetryDialog(Context context, String message, final Runnable retryAction, final Runnable  cancelAction) {
		// Nothing is shown when ContextUtils.isUsable returns false, so a retry or cancel action
		// passed in never runs.
		if (ContextUtils.isUsable(context)) {
			AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
			alertbox.setTitle(R.string.general_error);
			alertbox.setMessage(message);
			alertbox.setPositiveButton(R.string.general_error_try_again, new ButtonClickListener(retryAction, 3))
					.setNegativeButton(R.string.general_cancel, new ButtonClickListener(cancelAction, 4))
					.create().show();
		}
	}

	public static void showErrorDialog(Context context, int errorStringResourceId, Runnable retryAction, Runnable cancelAction) {
		// A null context returns early because getString below would throw. showRetryDialog then
		// applies its own usability check.
		if(context == null){
			return;
		}
		showRetryDialog(context, context.getString(errorStringResourceId), retryAction, cancelAction);
	}

	/** The generic fetch error with a retry (and no cancel action). */
	public static void showErrorDialog(Context context, Runnable retryAction) {
		showErrorDialog(context, R.string.general_error_could_not_fetch_data_error, retryAction, null);
	}

	/**
	 * The string is resolved before showInfoDialog checks usability, so the context must be
	 * non-null. The default info title is used.
	 */
	public static void showInfoDialogById(Context context, int stringId) {
		showInfoDialog(context, null, context.getString(stringId), null);
	}

	public static void showInfoDialog(Context context, String title, String message, final Runnable okAction) {
		if (ContextUtils.isUsable(context)) {
			AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
			alertbox.setMessage(message);
			alertbox.setPositiveButton(R.string.general_ok,
					new ButtonClickListener(okAction, 0));
			// A null, empty or whitespace-only title falls back to the general info title.
			if(title == null || kotlin.text.StringsKt.isBlank(title)){
				alertbox.setTitle(R.string.general_info);
			}else{
				alertbox.setTitle(title);
			}
			alertbox.create().show();
		}
	}

	public static void showFetchErrorDialog(Context context, Runnable retryAction) {
		showErrorDialog(context, R.string.general_error_could_not_fetch_data_error, retryAction, null);
	}

    public static void showSnackbar(Activity activity, int stringId) {
        // A duration of 0 is Snackbar.LENGTH_LONG, and the message is anchored to the activity's
        // content view.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(stringId), 0);
        snackbar.setAction(R.string.general_ok, null);
        // Styles the snackbar's own text view with white text that wraps up to three lines.
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        tv.setMaxLines(3);
        snackbar.show();
    }

    public static void showLoading(Activity activity, boolean isLoading) {
        if (isLoading) {
            showLoadingOverlay(activity, true);
        } else {
            hideLoading(activity);
        }
    }

    public static void hideLoading(Activity activity){
        if (!ContextUtils.isUsable(activity)) {
            return;
        }

        // No view with this id means no overlay is present, so there is nothing to fade out.
        if (activity.findViewById(R.id.layout_dialog_loading) == null) {
            return; // Already hidden
        }

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        FullscreenLoadingView fullscreenLoadingView = activity.findViewById(R.id.layout_dialog_loading);
        removeLoadingView(rootView, fullscreenLoadingView);
    }

    public static void hideLoadingInDialog(Dialog dialog) {
        ViewGroup rootView = (ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        // Looks the overlay up in the dialog's own window rather than in an activity.
        FullscreenLoadingView fullscreenLoadingView = dialog.findViewById(R.id.layout_dialog_loading);
        removeLoadingView(rootView, fullscreenLoadingView);
    }

    public static void removeLoadingView(ViewGroup rootView, FullscreenLoadingView fullscreenLoadingView) {
        // Fades to alpha 0 over 250 ms. Only when the fade ends is the Lottie indicator stopped
        // and the view removed, and alpha is then reset to 1.
        fullscreenLoadingView.animate().alpha(0).setDuration(250).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LottieAnimationView loadingIndicator = fullscreenLoadingView.loadingIndicator;
                if (loadingIndicator != null) {
                    loadingIndicator.cancelAnimation();
                }
                rootView.removeView(fullscreenLoadingView);
                fullscreenLoadingView.setAlpha(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public static void showLoadingOverlay(Activity activity, boolean showLoadingIndicator) {
        if (!ContextUtils.isUsable(activity)) {
            return;
        }

        // Checking for an existing overlay keeps repeated calls from adding a second one.
        if (activity.findViewById(R.id.layout_dialog_loading) != null) {
            return; // Already showing
        }

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        addLoadingView(rootView, showLoadingIndicator);
    }

    public static void showLoadingInDialog(Dialog dialog) {
        // Adds an overlay only while the dialog is showing, always with the indicator flag set.
        if (!dialog.isShowing()) {
            return;
        }
        ViewGroup rootView = (ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        addLoadingView(rootView, true);
    }

    /**
     * Added with alpha 0. It stays transparent at least until the fade-in posted 250 ms
     * later runs.
     */
    public static void addLoadingView(ViewGroup rootView, boolean showLoadingIndicator) {
        // Always constructed with true as its second argument. addView places it last among the
        // root's children, so it draws above them.
        final FullscreenLoadingView fullscreenLoadingView = new FullscreenLoadingView(rootView.getContext(), true);
        fullscreenLoadingView.setAlpha(0);
        rootView.addView(fullscreenLoadingView);
        rootView.postDelayed(() -> {
            fullscreenLoadingView.animate().alpha(1.0F).setDuration(250L).start();
            if (fullscreenLoadingView.loadingIndicator != null) {
                fullscreenLoadingView.loadingIndicator.playAnimation();
            }
        }, 250);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        // INVISIBLE keeps the view's layout space, while setVisibleOrGone uses GONE, which removes
        // the view from layout.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
