/*
 * Binds a profile view model's rating prompt: four observable strings fill the title, subtitle,
 * description and action text views, and two reusable click listeners drive a small state machine
 * on the view model. From START, the subtitle's listener moves to LIKE and asks for a review, and
 * the title's listener moves to DISLIKE and asks for feedback. In LIKE the subtitle's listener
 * opens the store listing, and in DISLIKE it opens a support e-mail chooser; in either state the
 * title's listener just closes the prompt. Labels changed by the listeners go through the
 * observable fields, so onFieldChange marks them dirty and the next pass redraws the texts.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.CollectionsKt;
import ui.common.CloseAction;
import kotlin.jvm.functions.Function1;
import app.profile.ProfileViewModel;
import kotlin.text.StringsKt;
import app.util.AppUtilsKt;
import app.touch.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class RatingPromptBinding extends ProfileBinding {
    /**
     * The handle image carries no binding expression, so it is mapped by id to slot 5 of the view
     * array and still reaches the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Created lazily on the first bind with a non-null view model and then reused; executeBindings
     * only repoints their value at the current view model.
     */
    public RatingPromptClickListener ratingPromptClickListener;
    public FeedbackPromptClickListener feedbackPromptClickListener;

    /**
     * Bit layout: 0x1 promptLabel, 0x2 noLabel, 0x4 yesLabel, 0x8 description, 0x10 view model
     * replaced, 0x20 everything. The starting -1 is replaced by 0x20 in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.image_handle, 5);
    }

    public RatingPromptBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so they can be handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    /**
     * Passes 4 as the observable field count, one per label field registered under ids 0 to 3;
     * objects[0] is the root layout.
     */
    private RatingPromptBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 4,
                (TextView) objects[3], (TextView) objects[4], (ImageView) objects[5], (TextView) objects[1],
                (TextView) objects[2]);
        // Clearing the tags removes the layout's binding markers now that the views are held in
        // fields.
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.textDescription.setTag(null);
        this.textAction.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 promptLabel, 1
        // noLabel, 2 yesLabel, 3 description.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromptLabel((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelNoLabel((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelYesLabel((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means that every property of the observable changed.
    private boolean onChangeViewModelPromptLabel(androidx.databinding.ObservableField ViewModelPromptLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoLabel(androidx.databinding.ObservableField ViewModelNoLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesLabel(androidx.databinding.ObservableField ViewModelYesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock lets a change that arrives mid-bind set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPromptLabelGet = null;
        java.lang.String viewModelNoLabelGet = null;
        java.lang.String viewModelYesLabelGet = null;
        androidx.databinding.ObservableField viewModelPromptLabel = null;
        RatingPromptClickListener viewModelRatingPromptClickListener = null;
        androidx.databinding.ObservableField viewModelNoLabel = null;
        FeedbackPromptClickListener viewModelFeedbackPromptClickListener = null;
        androidx.databinding.ObservableField viewModelYesLabel = null;
        androidx.databinding.ObservableField viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        ProfileViewModel viewModel = this.viewModel;

        // Each section is guarded by its own field bit plus 0x10 and 0x20. For example, when only
        // noLabel changes the flags are 0x2, so only the 0x32 section re-reads noLabel and only
        // the title text is set again, while the other views keep their text.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promptLabel
                        viewModelPromptLabel = viewModel.promptLabel;
                    }


                    // Registers the observer for id 0 on the current promptLabel field, replacing
                    // any field from an earlier view model; with a null view model the
                    // registration is cleared and null is passed as the action text.
                    updateRegistration(0, viewModelPromptLabel);


                    if (viewModelPromptLabel != null) {
                        viewModelPromptLabelGet = (String) viewModelPromptLabel.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noLabel
                        viewModelNoLabel = viewModel.noLabel;
                    }


                    updateRegistration(1, viewModelNoLabel);


                    if (viewModelNoLabel != null) {
                        viewModelNoLabelGet = (String) viewModelNoLabel.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yesLabel
                        viewModelYesLabel = viewModel.yesLabel;
                    }


                    updateRegistration(2, viewModelYesLabel);


                    if (viewModelYesLabel != null) {
                        viewModelYesLabelGet = (String) viewModelYesLabel.get();
                    }
            }
            // The listeners depend only on the view model, not on any label, so they are refreshed
            // only for bits 0x10 and 0x20; with a null view model they stay null here and null is
            // passed on as the click listener.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // The same listener object is kept across view models and only pointed at the
                    // new one.
                    viewModelRatingPromptClickListener = (ratingPromptClickListener == null) ? (ratingPromptClickListener = new RatingPromptClickListener()) : ratingPromptClickListener;
                    viewModelRatingPromptClickListener.value = viewModel;
                    viewModelFeedbackPromptClickListener = (feedbackPromptClickListener == null) ? (feedbackPromptClickListener = new FeedbackPromptClickListener()) : feedbackPromptClickListener;
                    viewModelFeedbackPromptClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }


                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = (String) viewModelDescription.get();
                    }
            }
        }
        // The title view gets the feedback listener and the subtitle the rating listener, matching
        // the no and yes labels set on them below.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtilsKt.setOnClickListener(this.textTitle, viewModelFeedbackPromptClickListener);
            ViewUtilsKt.setOnClickListener(this.textSubtitle, viewModelRatingPromptClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelNoLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelYesLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.textAction, viewModelPromptLabelGet);
        }
    }

    // Negative button: from the start state it asks for feedback, otherwise it closes the prompt.
    public static class FeedbackPromptClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;

        @Override
        public void onClick(android.view.View view) {
            ProfileViewModel viewModel = this.value;
            ProfileViewModel.PromptState state = viewModel.state;
            // START changes only the texts and the state and keeps the prompt open; any other
            // state posts CloseAction so the prompt is dismissed.
            switch (state) {
                case START: {
                    androidx.databinding.ObservableField promptLabel = viewModel.promptLabel;
                    String promptText = AppUtilsKt.getString(viewModel,
                            R.string.ratings_prompt_label_prompt_for_feedback);
                    // Each label is set through its observable field, which notifies this binding
                    // so the matching text view is redrawn on the next pass.
                    if (promptText != promptLabel.get()) {
                        promptLabel.set(promptText);
                    }
                    androidx.databinding.ObservableField yesLabel = viewModel.yesLabel;
                    String yesText = AppUtilsKt.getString(viewModel, R.string.ratings_prompt_button_yup);
                    if (yesText != yesLabel.get()) {
                        yesLabel.set(yesText);
                    }
                    androidx.databinding.ObservableField noLabel = viewModel.noLabel;
                    String noText = AppUtilsKt.getString(viewModel, R.string.ratings_prompt_button_no_thanks);
                    if (noText != noLabel.get()) {
                        noLabel.set(noText);
                    }
                    // With the state at DISLIKE, the next tap on the positive button opens the
                    // support e-mail instead of the store.
                    viewModel.state = ProfileViewModel.PromptState.DISLIKE;
                    break;
                }
                default:
                    viewModel.getEventBus().post(CloseAction.instance);
                    break;
            }
        }
    }

    // Positive button: from the start state it asks for a review; afterwards it opens the store
    // listing or a support e-mail and closes the prompt.
    public static class RatingPromptClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;

        @Override
        public void onClick(android.view.View view) {
            ProfileViewModel viewModel = this.value;
            ProfileViewModel.PromptState state = viewModel.state;
            // START returns without closing, as does any unlisted state; LIKE and DISLIKE break
            // out of the switch and reach the CloseAction post at the end.
            switch (state) {
                case START: {
                    androidx.databinding.ObservableField promptLabel = viewModel.promptLabel;
                    String promptText = AppUtilsKt.getString(viewModel,
                            R.string.ratings_prompt_label_prompt_for_review_android);
                    if (promptText != promptLabel.get()) {
                        promptLabel.set(promptText);
                    }
                    androidx.databinding.ObservableField yesLabel = viewModel.yesLabel;
                    String yesText = AppUtilsKt.getString(viewModel, R.string.ratings_prompt_button_yup);
                    if (yesText != yesLabel.get()) {
                        yesLabel.set(yesText);
                    }
                    androidx.databinding.ObservableField noLabel = viewModel.noLabel;
                    String noText = AppUtilsKt.getString(viewModel, R.string.ratings_prompt_button_no_thanks);
                    if (noText != noLabel.get()) {
                        noLabel.set(noText);
                    }
                    viewModel.state = ProfileViewModel.PromptState.LIKE;
                    return;
                }
                // Opens the store listing with a VIEW intent; if no activity can handle it the
                // exception is caught and the prompt still closes.
                case LIKE: {
                    Context context = view.getContext();
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + "com.example.trainingapp")));
                        break;
                    } catch (ActivityNotFoundException e) {
                        // The failure message is built but not reported anywhere.
                        String message = "Could not launch Play Store search for " + "com.example.trainingapp";
                        break;
                    }
                }
                // Builds a support e-mail: the subject is formatted with the app name, and the
                // body holds a localized prefix, blank lines, a build number, the Android release
                // and the device brand and model. The mail is then offered through a chooser.
                case DISLIKE: {
                    Context context = view.getContext();
                    // i is shared with the indent scan below and reset to 0 after each line.
                    Object[] formatArgs = new Object[1];
                    String appName = AppUtilsKt.getString(viewModel, R.string.app_name);
                    int i = 0;
                    formatArgs[0] = appName;
                    String subject = AppUtilsKt.getStringWithArgs(viewModel,
                            R.string.support_ticket_e_mail_subject_android, formatArgs);
                    // Every line of this literal carries the same leading indent, and the text
                    // starts and ends with a newline; the dedent below strips both.
                    StringBuilder builder = new StringBuilder("\n                ")
                            .append(AppUtilsKt.getString(viewModel, R.string.support_ticket_e_mail_body_prefix))
                            .append("\n                \n                \n                \n                \n                \n                Build Number: 6111\n                Android Version: ")
                            .append((Object) Build.VERSION.RELEASE).append("\n                Android Device: ");
                    String brand = Build.BRAND;
                    Locale locale = Locale.getDefault();
                    String text = builder.append(StringsKt.capitalize(brand, locale)).append(' ')
                            .append((Object) Build.MODEL).append("\n                ").toString();

                    // Remove the common indentation from the body text.
                    List<String> lines = StringsKt.lines(text);
                    ArrayList<String> nonBlankLines = new ArrayList<>();
                    Iterator<String> iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        String line = iterator.next();
                        if (!StringsKt.isBlank(line)) {
                            nonBlankLines.add(line);
                        }
                    }
                    ArrayList<Integer> indents = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
                    for (String line : nonBlankLines) {
                        int length = line.length();
                        // Walks i up to the first non-whitespace character; running off the end
                        // marks the line as all whitespace, and such a line then counts its full
                        // length.
                        while (true) {
                            if (i >= length) {
                                i = -1;
                                break;
                            }
                            if (!AppUtilsKt.isWhitespace(line.charAt(i))) {
                                break;
                            }
                            i++;
                        }
                        if (i == -1) {
                            i = line.length();
                        }
                        indents.add(Integer.valueOf(i));
                        i = 0;
                    }
                    Iterator<Integer> indentIterator = indents.iterator();
                    Integer minIndent;
                    // With no non-blank lines the minimum is null and the drop count falls back to
                    // 0, leaving every line unchanged.
                    if (!indentIterator.hasNext()) {
                        minIndent = null;
                    } else {
                        minIndent = indentIterator.next();
                        while (indentIterator.hasNext()) {
                            Integer candidate = indentIterator.next();
                            if (minIndent.compareTo(candidate) > 0) {
                                minIndent = candidate;
                            }
                        }
                    }
                    int intValue;
                    if (minIndent != null) {
                        intValue = minIndent;
                    } else {
                        intValue = 0;
                    }
                    int length = text.length();
                    int size = lines.size();
                    int index = 0;
                    int capacity = size * 0 + length;
                    // The identity function adds no new indent to the dropped lines.
                    Function1<String, String> indentFunction = line -> line;
                    int lastIndex = AppUtilsKt.lastIndex(lines);
                    ArrayList<String> result = new ArrayList<>();
                    for (String line : lines) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, and in that case the
                        // helper throws instead of continuing.
                        if (index < 0) {
                            AppUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        String current = line;
                        // Blank first and last lines are dropped.
                        if (index != 0 && index != lastIndex || !StringsKt.isBlank(current)) {
                            if (intValue < 0) {
                                String error = "Requested character count " + intValue
                                        + " is less than zero.";
                                throw new IllegalArgumentException(error.toString());
                            }
                            // Drops at most the line's own length, so a line shorter than the
                            // minimum indent becomes empty rather than throwing.
                            int dropCount = current.length();
                            if (intValue <= dropCount) {
                                dropCount = intValue;
                            }
                            String dropped = current.substring(dropCount);
                            String indented = indentFunction.invoke(dropped);
                            if (indented != null) {
                                current = indented;
                            }
                        } else {
                            current = null;
                        }
                        if (current != null) {
                            result.add(current);
                        }
                        index = nextIndex;
                    }
                    StringBuilder bodyBuilder = new StringBuilder(capacity);
                    // Joins with "\n" and no prefix or postfix; a limit of -1 means nothing is
                    // truncated.
                    CollectionsKt.joinTo(result, bodyBuilder, "\n", "", "", -1, "...", null);
                    String body = bodyBuilder.toString();

                    Intent intent = new Intent("android.intent.action.SENDTO",
                            Uri.parse("mailto:" + "help@contact.example"));
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", body);
                    // A SENDTO intent with a mailto URI offers apps that handle mailto links; the
                    // chooser is given no title.
                    context.startActivity(Intent.createChooser(intent, null));
                    break;
                }
                default:
                    return;
            }
            // Reached after LIKE or DISLIKE, whether or not the store launch succeeded.
            viewModel.getEventBus().post(CloseAction.instance);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 17 :
                setViewModel((ProfileViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, since every mask includes 0x20.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
