/*
 * Builds the title, a coloured hint message and a hint visibility flag for one service row. All of
 * them are computed once in the constructor and stored in observable fields for data binding. A
 * PREMIUM service reports whether its premium session can be booked today or in how many days.
 * Other services with remaining sessions show that count, plus the days until expiry when the
 * expiration date changed. A service with zero remaining sessions shows a no-sessions message.
 */
package app.torrerex.hinttool;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.fitnessworld.R;

import app.util2.DateUtil;

import java.util.Objects;


public final class TorreRexHintItem {

    @NonNull public final Context context;
    @NonNull public final CurrentServices.TorreRexService service;
    /**
     * Stored for the row; the constructor itself never invokes it.
     */
    @Nullable public final ClickAction listener;

    @NonNull public final ObservableField<String> title = new ObservableField<>();
    /**
     * Starts true and no branch of the constructor changes it.
     */
    @NonNull public final ObservableBoolean titleVisible = new ObservableBoolean(true);

    @NonNull public final ObservableField<SpannableString> hintText = new ObservableField<>();
    /**
     * Defaults to false; each of the three branches below stores its own value.
     */
    @NonNull public final ObservableBoolean hintVisible = new ObservableBoolean(false);

    public TorreRexHintItem(
            @NonNull Context context,
            @NonNull CurrentServices.TorreRexService service,
            @Nullable ClickAction listener
    ) {
        this.context = context;
        this.service = service;
        this.listener = listener;

        CurrentServices.TorreRexService.Type type = CurrentServices.TorreRexService.Type.PREMIUM;

        // At this point the local hintVisible only means the service is premium; the premium
        // branch reassigns it to the real visibility before storing it.
        boolean hintVisible = type == service.getType();

        if (hintVisible) {
            title.set(context.getString(R.string.general_premium));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Premium services must carry premium data with a booking date, since it is
            // dereferenced here without a null check.
            if (DateUtil.isSameDayAsToday(this.service.getPremiumData().getDateWhenCanBeBooked())) {
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_your));

                ForegroundColorSpan span;
                int index;
                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_white));
                // The index is taken before the append, so the span covers exactly the appended
                // phrase; INCLUSIVE_EXCLUSIVE keeps later appends uncoloured.
                index = builder.length();
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_premium_session));
                builder.setSpan(span, index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_is_currently));

                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.quaternary_color));
                index = builder.length();
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_available));
                builder.setSpan(span, index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ForegroundColorSpan span;
                int index;
                DateTimeZone dateTimeZone = DateTimeZone.UTC;
                Objects.requireNonNull(dateTimeZone, "Zone must not be null");
                long currentTimeMillis = System.currentTimeMillis();
                DateTime dateTime = new DateTime(currentTimeMillis, org.joda.time.chrono.ISOChronology.getInstance(dateTimeZone));

                // The booking date's fields are read as local time, and the instant is then moved
                // to UTC and cut to UTC midnight. The day used is therefore the UTC date of that
                // instant, which can differ from the local date.
                DateTime timeWhenCanBeBooked =
                        LocalDateTime.fromDateFields(this.service.getPremiumData().getDateWhenCanBeBooked())
                        .toDateTime()
                        .withZone(dateTimeZone)
                        .withTimeAtStartOfDay();

                // Only whole days count. Example: at 10:00 UTC now, with the booking start of day
                // 2 days 14 hours ahead, daysLeft is 2.
                int daysLeft = Days.daysBetween(dateTime, timeWhenCanBeBooked).getDays();

                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_your_next));

                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_white));
                index = builder.length();
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_premium_session));
                builder.setSpan(span, index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_will_be));
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_available));
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_premium_in));

                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.quaternary_color));
                index = builder.length();
                // daysLeft both selects the plural form and fills the number, so 1 picks the
                // singular form.
                builder.append(context.getResources().getQuantityString(R.plurals.periods_day_format, daysLeft, daysLeft));
                builder.setSpan(span, index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The text is copied into a SpannedString, so the stored value no longer shares the
            // mutable builder.
            hintText.set(SpannableString.valueOf(new SpannedString(builder)));
            // The hint shows only when the booking date is not today, so the "currently available"
            // message is built but kept hidden.
            hintVisible = !DateUtil.isSameDayAsToday(service.getPremiumData().getDateWhenCanBeBooked());

            this.hintVisible.set(hintVisible);
        } else {
            // Any non-zero count, including a negative one, takes this branch; only exactly zero
            // reaches the no-sessions message.
            if (0 != service.getRemainingSessions()) {
                title.set(service.getName());

                DateTimeZone dateTimeZone = DateTimeZone.UTC;
                Objects.requireNonNull(dateTimeZone, "Zone must not be null");
                long currentTimeMillis = System.currentTimeMillis();
                DateTime dateTime = new DateTime(currentTimeMillis, org.joda.time.chrono.ISOChronology.getInstance(dateTimeZone));
                // getExpirationDate is dereferenced on every pass through this branch, even when
                // the day count ends up unused.
                DateTime timeExpire = LocalDateTime.fromDateFields(service.getExpirationDate())
                        .toDateTime()
                        .withZone(dateTimeZone)
                        .withTimeAtStartOfDay();
                int daysLeft = Days.daysBetween(dateTime, timeExpire).getDays();

                SpannableStringBuilder builder = new SpannableStringBuilder();

                ForegroundColorSpan span;
                int startIndex;

                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_white));
                startIndex = builder.length();
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_first_part));
                builder.setSpan(span, startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_color));
                startIndex = builder.length();
                // The remaining count both picks the plural form and fills the number, for example
                // 3 gives the "3 sessions" form.
                builder.append(context.getResources().getQuantityString(R.plurals.sessions_format, this.service.getRemainingSessions(), this.service.getRemainingSessions()));
                builder.setSpan(span, startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_white));
                startIndex = builder.length();
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_remaining_text));
                builder.setSpan(span, startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Boolean.TRUE.equals treats a null flag as false, so the expiry part is skipped
                // instead of throwing.
                if (Boolean.TRUE.equals(this.service.getExpirationDateChanged())) {
                    // The space is appended without a span and separates the remaining text from
                    // the expiry part.
                    builder.append(" ");
                    span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_white));
                    startIndex = builder.length();
                    builder.append(context.getString(R.string.personal_trainer_hint_tool_message_second_part));
                    builder.setSpan(span, startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_color));
                    startIndex = builder.length();
                    builder.append(context.getResources().getQuantityString(R.plurals.periods_day_format, daysLeft, daysLeft));
                    builder.setSpan(span, startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                hintText.set(SpannableString.valueOf(new SpannedString(builder)));
                // Services with sessions left always keep the hint hidden, even though hintText
                // has been filled.
                this.hintVisible.set(false);
            } else {
                title.set(service.getName());

                SpannableStringBuilder builder = new SpannableStringBuilder();
                ForegroundColorSpan span;
                int startIndex;

                // This leading phrase gets no span and takes the view's default text colour.
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_you_have));

                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_white));
                startIndex = builder.length();
                builder.append(context.getString(R.string.personal_trainer_hint_tool_message_no_session_left));
                builder.setSpan(span, startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                hintText.set(SpannableString.valueOf(new SpannedString(builder)));
                // A zero remaining count is the only non-premium case that shows the hint.
                hintVisible = true;

                this.hintVisible.set(hintVisible);
            }
        }
    }

}
