/*
 * Reacts to the challenge detail screen's single-use LiveData values, with one instance for each
 * value, chosen by kind. Each branch unwraps a SingleUseValue and acts on the activity when the
 * wrapper and its content are non-null. Depending on kind, it adds reward views, builds buddy
 * avatars into the view model, sets the activity result, shows an error dialog or a
 * GoogleFitBottomSheet, toggles the content layout, or launches FitnessApiRequestActivity or
 * GdprActivity. The click handlers made here keep the activity and call back into it later.
 * LiveData calls onChanged on the main thread, and the view building here relies on that.
 */
package app.challenges;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;
import app.databinding.WorkoutDetailsBinding;
import app.dispatch2.DispatchRunnable;
import app.ui.base.BaseActivity;
import app.ui.sheet.BaseBottomSheetDialog;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;
import app.util2.DialogUtils;
import com.bumptech.glide.Glide;
import com.nordaza.domain.apirx.models.Buddy;
import com.nordaza.domain.apirx.models.challenges.Reward;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;
import com.nordaza.fitnessworld.challengesnew.FitnessApiRequestActivity;
import com.nordaza.fitnessworld.views.RewardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

public final class ChallengeDetailObserver implements Observer<Object> {
    // selects which of the activity's observed values this instance handles
    public final int kind;
    /**
     * Held strongly, so the activity stays reachable for as long as the LiveData keeps this
     * observer registered.
     */
    public final ChallengeDetailActivity activity;

    public ChallengeDetailObserver(ChallengeDetailActivity challengeDetailActivity, int kind) {
        this.kind = kind;
        this.activity = challengeDetailActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Any kind outside 0 to 6 runs the default branch. Every branch casts obj to
        // SingleUseValue, so a LiveData of another type throws ClassCastException, while a null
        // obj does nothing.
        switch (this.kind) {
            case 0:
                ChallengeDetailActivity challengeDetailActivity = this.activity;
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                if (singleUseValue != null) {
                    // Case 0 expects the content to be a list of Reward. A null list adds nothing.
                    List<? extends Reward> list = (List) singleUseValue.takeOnce();
                    if (list != null) {
                        // Views are appended to leftContainer without clearing it, so a second
                        // delivered list adds its rewards after the first.
                        for (Reward reward : list) {
                            RewardView rewardView = new RewardView(reward, challengeDetailActivity);
                            WorkoutDetailsBinding workoutDetailsBinding = challengeDetailActivity.binding;
                            workoutDetailsBinding.leftContainer.addView(rewardView);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ChallengeDetailActivity challengeDetailActivity2 = this.activity;
                SingleUseValue singleUseValue2 = (SingleUseValue) obj;
                if (singleUseValue2 != null) {
                    // Case 1 builds up to two 40 dp avatars plus a +N counter, and hands them to
                    // the view model instead of adding them to a layout.
                    List list2 = (List) singleUseValue2.takeOnce();
                    if (list2 != null) {
                        ArrayList arrayList = new ArrayList();
                        // An empty list gives the range 0..-1, which has no elements. In that case
                        // no views are built, and buddyAvatars is set to an empty list.
                        Iterable range = new IntRange(0, list2.size() - 1);
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it = range.iterator();
                        // only the first two buddies get an avatar
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            // The indexes arrive in ascending order, so stopping at the first
                            // index of 2 or more keeps only 0 and 1 where they exist. Five buddies
                            // give the range 0..4 and keep [0, 1]. One buddy keeps [0].
                            if (((Number) next).intValue() < 2) {
                                arrayList2.add(next);
                            } else {
                                break;
                            }
                        }
                        for (Number intValue : (ArrayList<Number>) arrayList2) {
                            // Each element is cast to the apirx Buddy, so a list holding another
                            // type fails here.
                            Buddy buddy = (Buddy) list2.get(intValue.intValue());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtilsKt.dpToPx(40), DisplayUtilsKt.dpToPx(40));
                            // A 5 dp right margin spaces the avatars. The counter below uses the
                            // same size and margin.
                            layoutParams.setMargins(0, 0, DisplayUtilsKt.dpToPx(5), 0);
                            CircleImageView circleImageView = new CircleImageView(challengeDetailActivity2);
                            // Stores the buddy id on the view under challenge_buddy_tag, so code
                            // that holds the view can read which buddy it shows.
                            circleImageView.setTag(R.id.challenge_buddy_tag, buddy.getId());
                            circleImageView.setBorderColor(ContextCompat.getColor(challengeDetailActivity2, R.color.white_pure_white));
                            circleImageView.setBorderWidth(DisplayUtilsKt.dpToPx(3));
                            circleImageView.setLayoutParams(layoutParams);
                            // Each avatar gets its own BuddyClickHandler, bound to that buddy.
                            ViewExtensionsKt.setSafeClickAction(circleImageView, new BuddyClickHandler(challengeDetailActivity2, buddy));
                            // 2131231530 is the placeholder and error drawable
                            Glide.with(challengeDetailActivity2).load(buddy.getAvailablePictureUrl()).placeholder(2131231530).error(2131231530).into(circleImageView);
                            arrayList.add(circleImageView);
                        }
                        // The counter is added only when some buddies have no avatar. Five buddies
                        // give "+3" (5 - 2). Exactly two buddies add no counter.
                        if (list2.size() > 2) {
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DisplayUtilsKt.dpToPx(40), DisplayUtilsKt.dpToPx(40));
                            layoutParams2.setMargins(0, 0, DisplayUtilsKt.dpToPx(5), 0);
                            TextView textView = new TextView(challengeDetailActivity2);
                            textView.setLayoutParams(layoutParams2);
                            textView.setBackgroundResource(R.drawable.shape_buddies_more_background);
                            textView.setTextSize(14.0f);
                            // Formats with the default locale. The count is at least 1 here, since
                            // the list holds more than two buddies.
                            String moreText = String.format("+%d", Arrays.copyOf(new Object[]{Integer.valueOf(list2.size() - 2)}, 1));
                            textView.setText(moreText);
                            textView.setGravity(17);
                            textView.setTextColor(ContextCompat.getColor(challengeDetailActivity2, R.color.white_pure_white));
                            // The counter's click passes the whole list, including the two buddies
                            // that have avatars.
                            ViewExtensionsKt.setSafeClickAction(textView, new BuddiesMoreClickHandler(challengeDetailActivity2, list2));
                            arrayList.add(textView);
                        }
                        // Replaces any earlier avatar list as a whole instead of appending to it.
                        challengeDetailActivity2.getViewModel().buddyAvatars.set(arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Activity activity = this.activity;
                SingleUseValue singleUseValue3 = (SingleUseValue) obj;
                if (!(singleUseValue3 == null || singleUseValue3.takeOnce() == null)) {
                    // Case 2: any non-null content sets RESULT_OK (-1), so the screen that started
                    // this activity sees success. The content itself is not read.
                    activity.setResult(-1);
                    return;
                }
                return;
            case 3:
                ChallengeDetailActivity challengeDetailActivity3 = this.activity;
                SingleUseValue singleUseValue4 = (SingleUseValue) obj;
                if (singleUseValue4 != null) {
                    // Case 3 expects a Runnable. It is passed, together with a DispatchRunnable
                    // built from the activity, to the could-not-fetch-data error dialog.
                    Runnable runnable = (Runnable) singleUseValue4.takeOnce();
                    if (runnable != null) {
                        DialogUtils.showErrorDialog(challengeDetailActivity3, R.string.general_error_could_not_fetch_data_error, runnable, new DispatchRunnable(challengeDetailActivity3));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ChallengeDetailActivity challengeDetailActivity4 = this.activity;
                SingleUseValue singleUseValue5 = (SingleUseValue) obj;
                // Case 4: any non-null content creates a new GoogleFitBottomSheet, configures its
                // behavior with 3 and shows it, so each delivery makes a separate sheet.
                if (!(singleUseValue5 == null || singleUseValue5.takeOnce() == null)) {
                    GoogleFitBottomSheet googleFitBottomSheet = new GoogleFitBottomSheet(challengeDetailActivity4);
                    googleFitBottomSheet.configureBehavior(3);
                    googleFitBottomSheet.show();
                    return;
                }
                return;
            case 5:
                ChallengeDetailActivity challengeDetailActivity5 = this.activity;
                SingleUseValue singleUseValue6 = (SingleUseValue) obj;
                if (singleUseValue6 != null) {
                    // Case 5 expects a Boolean that shows or hides contentLayout. Null content
                    // leaves the visibility as it was.
                    Boolean bool = (Boolean) singleUseValue6.takeOnce();
                    if (bool != null) {
                        boolean booleanValue = bool.booleanValue();
                        WorkoutDetailsBinding workoutDetailsBinding2 = challengeDetailActivity5.binding;
                        ConstraintLayout constraintLayout = workoutDetailsBinding2.contentLayout;
                        ViewExtensionsKt.setVisibleOrGone(constraintLayout, booleanValue);
                        return;
                    }
                    return;
                }
                return;
            // Case 6 launches FitnessApiRequestActivity under request code 1236. Unlike cases 0 to
            // 5, it checks taken first and throws away what takeOnce returns, so the content may
            // be null.
            case 6:
                BaseActivity baseActivity = this.activity;
                SingleUseValue singleUseValue7 = (SingleUseValue) obj;
                // An untaken value is taken and starts the launch, so it launches only once.
                if (singleUseValue7 != null && !singleUseValue7.taken) {
                    singleUseValue7.takeOnce();
                    baseActivity.launchActivityForResult(new Intent(baseActivity, FitnessApiRequestActivity.class), 1236, 1);
                    return;
                }
                return;
            // The default branch runs for kind 7 and for any other unmatched kind. It opens
            // GdprActivity under request code 1235, which keeps its result apart from the fitness
            // request's 1236.
            default:
                BaseActivity baseActivity2 = this.activity;
                SingleUseValue singleUseValue8 = (SingleUseValue) obj;
                // As in the case above, an untaken value is taken. The GDPR screen is opened
                // with the HEALTH_DATA feature as its type.
                if (singleUseValue8 != null && !singleUseValue8.taken) {
                    singleUseValue8.takeOnce();
                    Feature feature = Feature.HEALTH_DATA;
                    // The enum constant goes into the intent as a Serializable extra under
                    // "gdpr_type".
                    Intent intent = new Intent(baseActivity2, GdprActivity.class).putExtra("gdpr_type", feature);
                    baseActivity2.launchActivityForResult(intent, 1235, 1);
                    return;
                }
                return;
        }
    }
}
