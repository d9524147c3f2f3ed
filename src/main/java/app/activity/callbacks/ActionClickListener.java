/*
 * A single click listener serves many screens. Each constructor stores the object that a click
 * should act on and fixes an integer kind. onClick switches on that kind, casts the stored target
 * back to its type and runs that screen's action. The actions close or dismiss screens and sheets,
 * start activities with request codes and transitions, post events on view-model event buses,
 * drive booking and challenge dialogs, and build a trophy share intent. The typed constructors
 * alone set each kind and target pair, so every cast in onClick matches the object stored. A kind
 * without its own case, such as the 29 set for ProgramCompleteInterstitialActivity, reaches the
 * default branch.
 */
package app.activity.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.domain.api.model.TrophyLevel;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.Booking;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;
import com.nordaza.fitnessworld.booking.SelectTrainerActivity;
import com.nordaza.fitnessworld.buddies.AddBuddiesActivity;
import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity;
import com.nordaza.fitnessworld.mydevelopment.AddonDetailsActivity;
import com.nordaza.fitnessworld.mydevelopment.MeasurementAdapter;
import com.nordaza.fitnessworld.mydevelopment.MeasurementsTab;
import com.nordaza.fitnessworld.mydevelopment.MyDevelopmentActivity;
import com.nordaza.fitnessworld.statistics.ClassListActivity;
import com.nordaza.fitnessworld.statistics.StatisticsActivity;
import com.nordaza.fitnessworld.statistics.TrainingCalendarActivity;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;
import com.nordaza.fitnessworld.user.EditProfileActivity;
import com.nordaza.fitnessworld.user.SettingsActivity;
import com.nordaza.fitnessworld.views.BookingDialog;
import com.nordaza.fitnessworld.views.CardCheckButton;
import com.nordaza.fitnessworld.views.InformationDialog;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;
import com.nordaza.fitnessworld.workouts.ExerciseSetCompletionReminderModalActivity;
import com.nordaza.fitnessworld.workouts.exercises.ProgramCompleteInterstitialActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.bodycheck.BcaAction;
import app.bodycheck.ResultsController;
import app.bodycheck.SetHeightController;
import app.bodycheck.TelephoneWarningController;
import app.booking.actions.BookingDetailViewModel;
import app.booking.actions.OpenTorreRex;
import app.booking.actions.TorreRexAction;
import app.booking.callbacks.BookingConfirmCallback;
import app.booking.ui.BookingDialogs;
import app.buddies.BuddyFeedController;
import app.buddies.BuddyListController;
import app.buddies.BuddyRequestsController;
import app.challenges.ChallengeDetailViewModel;
import app.challenges.ChallengeItem;
import app.databinding.ActionRecyclerBinding;
import app.databinding.DividedListBinding;
import app.databinding.RecyclerButtonBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.WheelPickerBinding;
import app.dravivik.ImageSharer;
import app.trophies.TrophyBottomSheet;
import app.trophies.TrophyShareAction;
import app.trophies.TrophyShareTarget;
import app.ui.base.BaseActivity;
import app.ui.base2.ActivityTransitions;
import app.ui.sheet.BaseBottomSheetDialog;
import app.ui.sheet.EditHeightDialog;
import app.util.AppUtilsKt;
import app.view.BottomSheetVisibilityCallback;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import app.workout.ui.WorkoutDetailViewModel;
import callbacks.AddonDetailsRunnable;
import callbacks.DeferredAction;

/**
 * The only state is the two final fields, so one instance can be attached to a view and fire any
 * number of times, with each click rerunning the whole action against the same target.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs; set by the constructor used.
    public final int kind;
    /**
     * Each constructor stores a value of the type that its kind's case casts back to, so the
     * unchecked casts in onClick hold only as long as the two stay paired.
     */
    public final Object target;

    @Override
    public final void onClick(final View view) {
        int n = this.kind;
        // These three locals are assigned only inside the booking case, kind 6, and stay null for
        // every other kind.
        BookingModel bookingModel = null;
        Booking booking = null;
        TorreRexBooking torreRexBooking = null;
        switch (n) {
            // Reached by kind 29 from the ProgramCompleteInterstitialActivity constructor and by
            // any kind without a case below. The result code is set before finishActivity is
            // called.
            default: {
                ProgramCompleteInterstitialActivity activity = (ProgramCompleteInterstitialActivity)this.target;
                activity.setResult(101);
                activity.finishActivity();
                return;
            }
            case 28: {
                ((CardViewWithButtonLayout)this.target).button.performClick();
                return;
            }
            case 27: {
                WorkoutDetailViewModel workoutDetailViewModel = (WorkoutDetailViewModel)this.target;
                // Video programs go out as StartProgramEvent and every other program as
                // OpenProgramEvent. Both carry the same trainingProgram on the view model's event
                // bus.
                if (AppUtilsKt.isVideoProgram(workoutDetailViewModel.trainingProgram)) {
                    workoutDetailViewModel.getEventBus().post(new WorkoutDetailViewModel.StartProgramEvent(workoutDetailViewModel.trainingProgram));
                    return;
                }
                workoutDetailViewModel.getEventBus().post(new WorkoutDetailViewModel.OpenProgramEvent(workoutDetailViewModel.trainingProgram));
                return;
            }
            case 26: {
                ((ExerciseSetCompletionReminderModalActivity)this.target).finishActivity();
                return;
            }
            case 25: {
                ((EditHeightDialog)this.target).dismiss();
                return;
            }
            case 24: {
                ((OptionSelectorBottomSheet)this.target).dismiss();
                return;
            }
            case 23: {
                // Nothing happens when no share listener is set. Otherwise the listener must be a
                // TrophyShareAction, which supplies the activity, the bottom sheet and the trophy
                // used to build an ACTION_SEND intent.
                BaseBottomSheetDialog sheet = (BaseBottomSheetDialog)this.target;
                if (sheet.shareListener != null) {
                    TrophyShareAction shareAction = (TrophyShareAction)sheet.shareListener;
                    TrophiesActivity activity = (TrophiesActivity)shareAction.activity;
                    TrophyBottomSheet trophyView = (TrophyBottomSheet)shareAction.trophyView;
                    Trophy trophy = (Trophy)shareAction.trophy;
                    Intent intent = new Intent("android.intent.action.SEND");
                    Object drawable;
                    // With no levels, the shared icon is whatever drawable the sheet's icon view
                    // already shows. With levels, it is the icon of the highest level reached, or
                    // the trophy's own icon when no goal is reached yet.
                    if (trophyView.trophy.getLevels().isEmpty()) {
                        drawable = ((RecyclerPanelBinding)trophyView.getBinding()).iconView.getDrawable();
                    } else {
                        Iterable<TrophyLevel> levels = trophyView.trophy.getLevels();
                        // Goals are copied from the levels into an int array and then into a boxed
                        // array, so that they can be sorted ascending.
                        ArrayList<Integer> goals = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(levels, 10));
                        for (TrophyLevel level : levels) {
                            goals.add(Integer.valueOf(level.getGoal()));
                        }
                        int size = goals.size();
                        int[] goalValues = new int[size];
                        int index = 0;
                        for (Integer goal : goals) {
                            goalValues[index] = goal.intValue();
                            index++;
                        }
                        Integer[] sortedGoals = new Integer[size];
                        for (int i = 0; i < size; i++) {
                            sortedGoals[i] = goalValues[i];
                        }
                        kotlin.collections.ArraysKt.sort(sortedGoals);
                        List goalList = kotlin.collections.ArraysKt.asList(sortedGoals);
                        int progress = trophyView.trophy.getProgress();
                        // The TreeSet drops duplicate goals and keeps them ordered, so floor finds
                        // the largest goal not above progress. For goals 10, 50 and 100, a
                        // progress of 60 gives 50 and a progress of 5 gives null.
                        TreeSet reachedGoals = new TreeSet<>();
                        reachedGoals.addAll(kotlin.collections.CollectionsKt.toSet(goalList));
                        // Highest goal that the current progress has reached
                        Integer reachedGoal = (Integer)reachedGoals.floor(progress);
                        if (reachedGoal != null) {
                            TrophyLevel reachedLevel = null;
                            // The first level whose goal equals the reached goal supplies the
                            // icon, so with duplicate goals the earlier level in the list wins.
                            // For progress 60 over goals 10, 50 and 100, that is the level with
                            // goal 50.
                            for (TrophyLevel level : trophyView.trophy.getLevels()) {
                                if (level.getGoal() == reachedGoal.intValue()) {
                                    reachedLevel = level;
                                    break;
                                }
                            }
                            if (reachedLevel == null) {
                                drawable = null;
                            } else {
                                drawable = reachedLevel.getIcon();
                            }
                        } else {
                            drawable = trophyView.trophy.getIcon();
                        }
                    }
                    // A String icon is loaded by Glide as a Bitmap into a TrophyShareTarget built
                    // from the activity, trophy, sheet and intent. A Drawable is turned into a
                    // bitmap here. Any other value, including null, starts no share.
                    if (drawable instanceof String) {
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap().load((String)drawable);
                        request.into(new TrophyShareTarget(activity, trophy, trophyView, intent));
                    } else if (drawable instanceof Drawable) {
                        Drawable iconDrawable = (Drawable)drawable;
                        BitmapDrawable bitmapDrawable;
                        Bitmap bitmap;
                        // A BitmapDrawable that holds a bitmap is shared as it is. Any other
                        // drawable is drawn into a new ARGB_8888 bitmap.
                        if (iconDrawable instanceof BitmapDrawable
                                && (bitmapDrawable = (BitmapDrawable)iconDrawable).getBitmap() != null) {
                            bitmap = bitmapDrawable.getBitmap();
                        } else {
                            // A drawable without an intrinsic size reports -1, and createBitmap
                            // rejects sizes of zero or below, so such drawables get a 1x1 bitmap
                            // instead.
                            if (iconDrawable.getIntrinsicWidth() > 0 && iconDrawable.getIntrinsicHeight() > 0) {
                                bitmap = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(),
                                        iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            } else {
                                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                            }
                            Canvas canvas = new Canvas(bitmap);
                            // Bounds are set to the canvas size before drawing; otherwise the
                            // drawable would draw into whatever bounds it already had.
                            iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            iconDrawable.draw(canvas);
                        }
                        // trophy.isActive() picks the achieved or the not-achieved text, and the
                        // sheet's title text is formatted into whichever is picked.
                        String shareText = activity.getString(trophy.isActive() ? R.string.trophies_share_achieved_text
                                : R.string.trophies_share_not_achieved_text, ((RecyclerPanelBinding)trophyView.getBinding()).titleView.getText());
                        // The image goes as EXTRA_STREAM next to the text.
                        intent.setType("image/*");
                        // The value ImageSharer.saveBitmapForSharing returns for the bitmap, under
                        // the name "trophy", becomes the stream extra.
                        intent.putExtra("android.intent.extra.STREAM", ImageSharer.saveBitmapForSharing(activity, bitmap, "trophy"));
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        // The intent is offered through a system chooser titled with
                        // sharing_dialog_title rather than being started directly.
                        activity.launchActivity(Intent.createChooser(intent, activity.getString(R.string.sharing_dialog_title)));
                    }
                }
                return;
            }
            case 22: {
                // Kinds 20, 21 and 22 hand the target and the clicked view to a static handler on
                // the target's own class, and that handler decides what the click does.
                InformationDialog.handleClick((InformationDialog)this.target, view);
                return;
            }
            case 21: {
                CardCheckButton.invokeInitListener((CardCheckButton)this.target, view);
                return;
            }
            case 20: {
                BookingDialog.invokeInitListener((BookingDialog)this.target, view);
                return;
            }
            case 19: {
                ((EditProfileActivity)this.target).photoPicker.show();
                return;
            }
            case 18: {
                ((BottomSheetVisibilityCallback)this.target).behavior.setState(5);
                return;
            }
            case 17: {
                TrainingCalendarActivity trainingCalendarActivity = (TrainingCalendarActivity)this.target;
                // Scrolls the calendar list back to its first position.
                trainingCalendarActivity.binding.calendarList.smoothScrollToPosition(0);
                return;
            }
            case 16: {
                StatisticsActivity statisticsActivity = (StatisticsActivity)this.target;
                // Tab 0 opens the training calendar and tab 1 the class list. Any other selected
                // position returns without starting anything. Both screens are started through
                // launchActivity with the same second argument, 1.
                int selected = statisticsActivity.tabLayout.getSelectedTabPosition();
                Intent intent;
                if (selected == 0) {
                    intent = new Intent(statisticsActivity, TrainingCalendarActivity.class);
                } else {
                    if (selected != 1) {
                        return;
                    }
                    intent = new Intent(statisticsActivity, ClassListActivity.class);
                }
                statisticsActivity.launchActivity(intent, 1);
                return;
            }
            case 15: {
                ClassListActivity classListActivity = (ClassListActivity)this.target;
                // Scrolls to the last adapter position, itemCount minus 1; with 12 items that is
                // position 11.
                classListActivity.binding.recyclerView.smoothScrollToPosition(classListActivity.adapter.getItemCount() - 1);
                return;
            }
            case 14: {
                MeasurementsTab measurementsTab = (MeasurementsTab)this.target;
                // A disabled view receives no clicks, so further taps cannot reach this listener
                // while the button stays disabled. DeferredAction variant 1 is posted on the
                // button to run after 200 ms.
                measurementsTab.binding.retryButton.setEnabled(false);
                measurementsTab.binding.retryButton.postDelayed(new DeferredAction(measurementsTab, 1), 200L);
                // The tab's context must be a MyDevelopmentActivity or this cast throws
                // ClassCastException. The BCA flow is then started for a result with request code
                // 501.
                MyDevelopmentActivity activity = (MyDevelopmentActivity)measurementsTab.context;
                Intent intent = new Intent(activity, BCAFlowActivity.class);
                intent.setFlags(536870912);
                activity.startActivityForResult(intent, 501);
                return;
            }
            case 13: {
                // Reaches the activity through the adapter. The adapter's listener must be a
                // MeasurementsTab whose context is a MyDevelopmentActivity, or one of the casts
                // throws.
                MyDevelopmentActivity activity = (MyDevelopmentActivity)((MeasurementsTab)((MeasurementAdapter)this.target).listener).context;
                Intent intent = new Intent(activity, AddonDetailsActivity.class);
                // The add-on is named by the fixed string under extra_addon_exerp_name, and the
                // details screen is started for a result with request code 69.
                intent.putExtra("extra_addon_exerp_name", "Bodytracker+");
                activity.launchActivityForResult(intent, 69, 2);
                return;
            }
            case 12: {
                AddonDetailsActivity addonDetailsActivity = (AddonDetailsActivity)this.target;
                // The confirmation message combines the month purchase text with the add-on
                // description appended. Only the positive button is wired to an action,
                // AddonDetailsRunnable variant 0.
                new BookingDialog(addonDetailsActivity)
                        .setDialogMessageWithArgs(R.string.add_ons_alert_confirm_purchase_payment_for_months_info_message,
                                AppUtilsKt.buildMonthPurchaseMessage(addonDetailsActivity))
                        .appendDialogMessage(addonDetailsActivity.addon.getDescription())
                        .setDialogTitle(R.string.add_ons_alert_confirm_purchase_title)
                        .setPositiveButtonText(R.string.add_ons_alert_confirm_purchase_confirm_text)
                        .setNegativeButtonText(R.string.general_cancel)
                        .setPositiveButtonListener(new AddonDetailsRunnable(addonDetailsActivity, 0))
                        .show();
                return;
            }
            case 11: {
                ChallengeItem challengeItem = (ChallengeItem)this.target;
                // Every click creates a new SingleUseValue that wraps the item's challenge and
                // sets it on challengeClicked.
                challengeItem.challengeClicked.setValue(new SingleUseValue<>(challengeItem.challenge));
                return;
            }
            case 10: {
                ChallengeDetailViewModel challengeDetailViewModel = (ChallengeDetailViewModel)this.target;
                Challenge challenge = challengeDetailViewModel.challenge;
                // Completed challenges offer no action
                if (challenge == null || !Boolean.TRUE.equals(challenge.isCompleted())) {
                    // A null challenge passes the guard above and leads to joinChallenge. Only a
                    // signed-up challenge leads to leaveChallenge.
                    Challenge current = challengeDetailViewModel.challenge;
                    if (current != null && current.getSignedUp()) {
                        challengeDetailViewModel.leaveChallenge();
                    } else {
                        challengeDetailViewModel.joinChallenge();
                    }
                }
                return;
            }
            case 9: {
                // Kinds 8 and 9 do the same thing from the requests and list controllers. They
                // open AddBuddiesActivity for a result with request code 504, and the controller's
                // context must be a BaseActivity.
                Context context = ((BuddyRequestsController)this.target).context;
                ((BaseActivity)context).launchActivityForResult(AddBuddiesActivity.createIntent(context), 504, 1);
                return;
            }
            case 8: {
                Context context = ((BuddyListController)this.target).context;
                ((BaseActivity)context).launchActivityForResult(AddBuddiesActivity.createIntent(context), 504, 1);
                return;
            }
            case 7: {
                BuddyFeedController buddyFeedController = (BuddyFeedController)this.target;
                // ContactsBuddiesActivity is started with the is_modal extra set. The shared
                // DEFAULT_ANIMATOR then applies transition 1 to the activity that started it.
                ActivityTransitions transitions = BuddyFeedController.DEFAULT_ANIMATOR;
                Context context = buddyFeedController.context;
                Activity activity = (Activity)context;
                Intent intent = new Intent(context, ContactsBuddiesActivity.class);
                intent.putExtra("is_modal", true);
                activity.startActivity(intent);
                transitions.applyTransition(activity, 1);
                return;
            }
            case 6: {
                BookingDetailViewModel viewModel = (BookingDetailViewModel)this.target;
                // Booked items get a cancel dialog and unbooked items a booking dialog.
                // BookingModel and TorreRexBooking each have their own dialog, and any other
                // Bookable type does nothing.
                if (viewModel.getBookable().isBooked()) {
                    Bookable bookable = viewModel.getBookable();
                    if (bookable instanceof BookingModel) {
                        Bookable current = viewModel.getBookable();
                        // The bookable is fetched and type-checked again before the cast. Only a
                        // non-null BookingModel reaches confirmCancelBooking, with a
                        // BookingConfirmCallback bound to the view model and that model.
                        if (current instanceof BookingModel) {
                            bookingModel = (BookingModel)current;
                        }
                        if (bookingModel != null) {
                            BookingDialogs.confirmCancelBooking(view.getContext(), bookingModel, new BookingConfirmCallback(viewModel, bookingModel));
                        }
                    } else if (bookable instanceof TorreRexBooking) {
                        // TorreRexAction variant 0 is used here for cancelling; variant 1
                        // is used below for booking.
                        BookingDialogs.cancelWithinLimit(view.getContext(), viewModel.getBookable().getStartDate(), new TorreRexAction(viewModel, 0));
                    }
                } else {
                    Bookable bookable = viewModel.getBookable();
                    if (bookable instanceof BookingModel) {
                        Bookable current = viewModel.getBookable();
                        // Only a bookable that is both a BookingModel and a Booking reaches
                        // confirmBooking; otherwise booking stays null and no dialog opens.
                        if (current instanceof Booking) {
                            booking = (Booking)current;
                        }
                        if (booking != null) {
                            BookingDialogs.confirmBooking(view.getContext(), booking, new BookingConfirmCallback(viewModel, booking));
                        }
                    } else if (bookable instanceof TorreRexBooking) {
                        Bookable current = viewModel.getBookable();
                        if (current instanceof TorreRexBooking) {
                            torreRexBooking = (TorreRexBooking)current;
                        }
                        if (torreRexBooking != null) {
                            // Several time slots need a choice first; a single one can be booked directly
                            if (torreRexBooking.getTimeSlots().size() > 1) {
                                viewModel.getEventBus().post(new OpenTorreRex(torreRexBooking));
                            } else if (torreRexBooking.getTimeSlots().size() == 1) {
                                BookingDialogs.confirmDateLimit(view.getContext(), viewModel.getBookable().getStartDate(), new TorreRexAction(viewModel, 1));
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                SelectTrainerActivity selectTrainerActivity = (SelectTrainerActivity)this.target;
                View searchToolbar = selectTrainerActivity.binding.centerSelectionSearchToolbarInclude;
                // Runs the trainer screen's toolbar animation on the search toolbar include from
                // its binding, with the fixed arguments 1, true and false.
                selectTrainerActivity.animateToolbar(searchToolbar, 1, true, false);
                return;
            }
            case 4: {
                TelephoneWarningController telephoneWarningController = (TelephoneWarningController)this.target;
                // The click has an effect only when a content adapter is set, and that adapter
                // must then be a BcaAction whose execute runs.
                if (telephoneWarningController.contentAdapter != null) {
                    ((BcaAction)telephoneWarningController.contentAdapter).execute();
                    return;
                }
                return;
            }
            case 3: {
                ResultsController resultsController = (ResultsController)this.target;
                ((ActionRecyclerBinding)resultsController.binding).actionButton.setEnabled(false);
                if (resultsController.contentAdapter != null) {
                    ((BcaAction)resultsController.contentAdapter).execute();
                    return;
                }
                return;
            }
            case 2: {
                SetHeightController setHeightController = (SetHeightController)this.target;
                if (setHeightController.listener != null) {
                    // The height is the wheel position offset by 50: position 0 gives 50 and
                    // position 120 gives 170. Without a listener, nothing is read or reported.
                    n = ((WheelPickerBinding)setHeightController.binding).wheelPicker.getCurrentItemPosition();
                    setHeightController.listener.onHeightSelected(n + 50);
                    return;
                }
                return;
            }
            case 1: {
                BCAFlowActivity bCAFlowActivity = (BCAFlowActivity)this.target;
                bCAFlowActivity.showCloseDialog();
                return;
            }
            case 0: {
                GdprDeclinedView gdprDeclinedView = (GdprDeclinedView)this.target;
                // The feature the view was created with goes to SettingsActivity as the gdpr_mode
                // extra. Settings starts for a result with request code 439, and the shared
                // settingsNavigator then applies transition 2.
                Feature feature = gdprDeclinedView.gdprMode;
                Intent intent = new Intent(gdprDeclinedView.context, SettingsActivity.class);
                intent.putExtra("gdpr_mode", feature);
                ActivityTransitions transitions = GdprDeclinedView.settingsNavigator;
                Activity activity = (Activity)gdprDeclinedView.context;
                activity.startActivityForResult(intent, 439);
                transitions.applyTransition(activity, 2);
                return;
            }
        }
    }

    /**
     * Each constructor fixes the kind for its target type, and that kind must select the case in
     * onClick that casts to the same type.
     */
    public ActionClickListener(ChallengeDetailViewModel target) {
        kind = 10;
        this.target = target;
    }

    public ActionClickListener(ChallengeItem target) {
        kind = 11;
        this.target = target;
    }

    public ActionClickListener(BCAFlowActivity target) {
        kind = 1;
        this.target = target;
    }

    public ActionClickListener(SelectTrainerActivity target) {
        kind = 5;
        this.target = target;
    }

    public ActionClickListener(AddonDetailsActivity target) {
        kind = 12;
        this.target = target;
    }

    public ActionClickListener(MeasurementAdapter target) {
        kind = 13;
        this.target = target;
    }

    public ActionClickListener(MeasurementsTab target) {
        kind = 14;
        this.target = target;
    }

    public ActionClickListener(ClassListActivity target) {
        kind = 15;
        this.target = target;
    }

    public ActionClickListener(StatisticsActivity target) {
        kind = 16;
        this.target = target;
    }

    public ActionClickListener(TrainingCalendarActivity target) {
        kind = 17;
        this.target = target;
    }

    public ActionClickListener(EditProfileActivity target) {
        kind = 19;
        this.target = target;
    }

    public ActionClickListener(BookingDialog target) {
        kind = 20;
        this.target = target;
    }

    public ActionClickListener(CardCheckButton target) {
        kind = 21;
        this.target = target;
    }

    public ActionClickListener(InformationDialog target) {
        kind = 22;
        this.target = target;
    }

    public ActionClickListener(OptionSelectorBottomSheet target) {
        kind = 24;
        this.target = target;
    }

    public ActionClickListener(ExerciseSetCompletionReminderModalActivity target) {
        kind = 26;
        this.target = target;
    }

    /**
     * Kind 29 has no case of its own and is handled by the default branch of onClick.
     */
    public ActionClickListener(ProgramCompleteInterstitialActivity target) {
        kind = 29;
        this.target = target;
    }

    public ActionClickListener(SetHeightController target) {
        kind = 2;
        this.target = target;
    }

    public ActionClickListener(ResultsController target) {
        kind = 3;
        this.target = target;
    }

    public ActionClickListener(TelephoneWarningController target) {
        kind = 4;
        this.target = target;
    }

    public ActionClickListener(BookingDetailViewModel target) {
        kind = 6;
        this.target = target;
    }

    public ActionClickListener(BottomSheetVisibilityCallback target) {
        kind = 18;
        this.target = target;
    }

    public ActionClickListener(BaseBottomSheetDialog target) {
        kind = 23;
        this.target = target;
    }

    public ActionClickListener(EditHeightDialog target) {
        kind = 25;
        this.target = target;
    }

    public ActionClickListener(GdprDeclinedView target) {
        kind = 0;
        this.target = target;
    }

    public ActionClickListener(BuddyFeedController target) {
        kind = 7;
        this.target = target;
    }

    public ActionClickListener(BuddyListController target) {
        kind = 8;
        this.target = target;
    }

    public ActionClickListener(BuddyRequestsController target) {
        kind = 9;
        this.target = target;
    }

    public ActionClickListener(WorkoutDetailViewModel target) {
        kind = 27;
        this.target = target;
    }

    public ActionClickListener(CardViewWithButtonLayout target) {
        kind = 28;
        this.target = target;
    }
}
