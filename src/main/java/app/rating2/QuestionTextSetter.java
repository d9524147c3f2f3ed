/*
 * Builds two rating prompts from one base string, one ending in the class subject and one in the
 * instructor subject, and stores them in the view model's classDescription and
 * instructorDescription fields. It is a one-argument Kotlin function whose argument must be a
 * Context, which it uses to resolve the string resources each time it is invoked. After both texts
 * are stored, it copies the view model's class and instructor rating-change listeners into their
 * observable fields, so one call prepares both questions and their listeners.
 */
package app.rating2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import com.nordaza.fitnessworld.R;

public final class QuestionTextSetter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final RatingViewModel viewModel;

    @Override
    public kotlin.Unit invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
        String string = context.getString(R.string.class_and_instructor_rating_question_base);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.cl…tor_rating_question_base)");
        String string2 = context.getString(R.string.class_and_instructor_rating_question_subject_class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "it.getString(R.string.cl…g_question_subject_class)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(string);
        spannableStringBuilder.append(" ");
        // StyleSpan(1) is Typeface.BOLD. The start index is taken after the base and its space, so
        // only the subject and the question mark are bold: a 12-character base gives a span from
        // index 13 to the end.
        StyleSpan styleSpan = new StyleSpan(1);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(string2).append("?");
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        // The SpannedString is an immutable snapshot of the builder, and that snapshot is what
        // gets stored.
        SpannedString spannedString = new SpannedString(spannableStringBuilder);
        androidx.databinding.ObservableField classDescription = this.viewModel.classDescription;
        if (spannedString != classDescription.get()) {
            classDescription.set(spannedString);
            classDescription.get();
        }
        // Repeats the steps above with the instructor subject, reusing the same base string.
        String string3 = context.getString(R.string.class_and_instructor_rating_question_subject_instructor);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "it.getString(R.string.cl…stion_subject_instructor)");
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        spannableStringBuilder2.append(string);
        spannableStringBuilder2.append(" ");
        StyleSpan styleSpan2 = new StyleSpan(1);
        int length2 = spannableStringBuilder2.length();
        spannableStringBuilder2.append(string3).append("?");
        spannableStringBuilder2.setSpan(styleSpan2, length2, spannableStringBuilder2.length(), 17);
        SpannedString spannedString2 = new SpannedString(spannableStringBuilder2);
        androidx.databinding.ObservableField instructorDescription = this.viewModel.instructorDescription;
        if (spannedString2 != instructorDescription.get()) {
            instructorDescription.set(spannedString2);
            instructorDescription.get();
        }
        RatingViewModel model = this.viewModel;
        model.classRatingChangeListenerField.set(model.classRatingChangeListener);
        RatingViewModel model2 = this.viewModel;
        model2.instructorRatingChangeListenerField.set(model2.instructorRatingChangeListener);
        return kotlin.Unit.INSTANCE;
    }

    public QuestionTextSetter(RatingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
