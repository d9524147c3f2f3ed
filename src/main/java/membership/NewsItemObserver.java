/*
 * Applies single-use events to a NewsItemActivity, and the kind chooses which event type an
 * instance handles. Kind 0 loads an HTML string into the web view. Kind 1 picks the action button
 * title for a GDPR type, and kind 2 opens GdprReviewActivity for that type. Any other kind sets
 * the toggle's checked state. When no GDPR type arrives, kinds 1 and 2 fall back on the news
 * item's newsletter-permission type. Branches that read binding or newsItem throw if the activity
 * has not assigned them yet.
 */
package membership;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;
import app.databinding.WebSwitchBinding;

import com.nordaza.domain.apirx.models.GdprType;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.gdpr.GdprReviewActivity;
import com.nordaza.fitnessworld.news.NewsItemActivity;
import com.nordaza.fitnessworld.widgets.SwitchCompat;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NewsItemObserver implements Observer {
    public final int kind;
    public final NewsItemActivity activity;

    public NewsItemObserver(NewsItemActivity newsItemActivity, int i) {
        this.kind = i;
        this.activity = newsItemActivity;
    }

    public final void onChanged(Object obj) {
        int i = this.kind;
        NewsItemActivity newsItemActivity = this.activity;
        NewsItemActivity.Companion companion = NewsItemActivity.Companion;
        Intrinsics.checkNotNullParameter(newsItemActivity, "this$0");
        // unit works as a handled flag for kinds 1 and 2. It stays null when the event or its
        // GdprType is absent, and that sends control to the newsletter fallback.
        Unit unit = null;
        switch (i) {
            case 0:
                SingleUseValue singleUseValue = (SingleUseValue) ((SingleUseValue<String>) obj);
                String str = singleUseValue != null ? (String) singleUseValue.takeOnce() : null;
                if (str != null) {
                    WebSwitchBinding binding = newsItemActivity.binding;
                    if (binding != null) {
                        binding.webView.loadDataWithBaseURL("file:///android_res/", str, "text/html", "utf-8", null);
                        return;
                    } else {
                        // This is reached when the Kotlin lateinit binding is read before the
                        // activity sets it. It throws UninitializedPropertyAccessException, so the
                        // throw null after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                SingleUseValue singleUseValue2 = (SingleUseValue) ((SingleUseValue<GdprType>) obj);
                GdprType gdprType = singleUseValue2 != null ? (GdprType) singleUseValue2.takeOnce() : null;
                if (gdprType != null) {
                    int titleRes;
                    // Each listed GdprType maps to one title, and PERSONAL_TRAINING and
                    // PT_BOOKING_CONSENT share the personal trainer title. Any constant not listed
                    // throws NoWhenBranchMatchedException.
                    switch (gdprType) {
                        case BCA:
                            titleRes = R.string.news_permission_title_gdpr_bodytracker;
                            break;
                        case WORKOUT_PROGRAMS:
                            titleRes = R.string.news_permission_title_gdpr_workout_program;
                            break;
                        case PERSONAL_TRAINING:
                        case PT_BOOKING_CONSENT:
                            titleRes = R.string.news_permission_title_gdpr_personal_trainer;
                            break;
                        case CLASS_RATING:
                            titleRes = R.string.news_permission_title_gdpr_rating_prompt;
                            break;
                        case CPR:
                            titleRes = R.string.news_permission_title_gdpr_cpr;
                            break;
                        case HEALTH_DATA:
                            titleRes = R.string.news_permission_title_gdpr_health;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    newsItemActivity.getViewModel().buttonText.set(newsItemActivity.getString(titleRes));
                    unit = Unit.INSTANCE;
                }
                // With no GdprType, only a NEWS_LETTER_PERMISSION item gets the newsletter title.
                // For any other item type, buttonText keeps its current value.
                if (unit == null) {
                    NewsItem newsItem = newsItemActivity.newsItem;
                    if (newsItem != null) {
                        if (newsItem.getType() == NewsItem.Type.NEWS_LETTER_PERMISSION) {
                            newsItemActivity.getViewModel().buttonText.set(newsItemActivity.getString(R.string.news_permission_title_email_newsletter));
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("newsItem");
                    throw null;
                }
                return;
            case 2:
                SingleUseValue singleUseValue3 = (SingleUseValue) ((SingleUseValue<GdprType>) obj);
                GdprType gdprType2 = singleUseValue3 != null ? (GdprType) singleUseValue3.takeOnce() : null;
                if (gdprType2 != null) {
                    // Only gdpr_type carries a value here. The other four keys are put with null
                    // values, and the launch goes through the activity's launchActivity with
                    // request code 1.
                    Intent intent = new Intent(newsItemActivity, GdprReviewActivity.class);
                    intent.putExtra("gdpr_texts", (Parcelable) null);
                    intent.putExtra("gdpr_text", (Parcelable) null);
                    intent.putExtra("gdpr_type", gdprType2);
                    intent.putExtra("message", (String) null);
                    intent.putExtra("title", (String) null);
                    newsItemActivity.launchActivity(intent, 1);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    NewsItem newsItem2 = newsItemActivity.newsItem;
                    if (newsItem2 != null) {
                        // The newsletter fallback fills the same five keys the other way round:
                        // gdpr_type is null, and message and title carry the newsletter info text
                        // and the button title. Items of any other type launch nothing.
                        if (newsItem2.getType() == NewsItem.Type.NEWS_LETTER_PERMISSION) {
                            String string = newsItemActivity.getString(R.string.settings_newsletter_info_description);
                            String string2 = newsItemActivity.getString(R.string.settings_newsletters_button_title);
                            Intent intent2 = new Intent(newsItemActivity, GdprReviewActivity.class);
                            intent2.putExtra("gdpr_texts", (Parcelable) null);
                            intent2.putExtra("gdpr_text", (Parcelable) null);
                            intent2.putExtra("gdpr_type", (Serializable) null);
                            intent2.putExtra("message", string);
                            intent2.putExtra("title", string2);
                            newsItemActivity.launchActivity(intent2, 1);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("newsItem");
                    throw null;
                }
                return;
            default:
                SingleUseValue singleUseValue4 = (SingleUseValue) ((SingleUseValue<Pair<Boolean, Boolean>>) obj);
                Pair pair = singleUseValue4 != null ? (Pair) singleUseValue4.takeOnce() : null;
                if (pair != null) {
                    WebSwitchBinding binding2 = newsItemActivity.binding;
                    if (binding2 != null) {
                        SwitchCompat switchCompat = binding2.toggle;
                        // The pair's first value is the new checked state, and its second decides
                        // the listener flag. When second is false, listenerSuppressed is true
                        // during setChecked. For example, Pair(true, false) checks the switch with
                        // the flag raised and then clears the flag.
                        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                        switchCompat.listenerSuppressed = !((Boolean) pair.getSecond()).booleanValue();
                        switchCompat.setChecked(booleanValue);
                        // The flag is reset to false afterwards in every case, so only this one
                        // setChecked call can run with it raised.
                        switchCompat.listenerSuppressed = false;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
