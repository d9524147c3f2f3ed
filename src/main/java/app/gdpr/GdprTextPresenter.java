/*
 * Loads the GDPR texts from the user repository and turns the prompt for one GdprType into styled
 * text held in an observable field for data binding. fetchPrompt subscribes to the repository's
 * texts and delivers them on the Android main thread, with SwitchingConsumer run on subscribe and
 * DismissRunnable run when the stream ends. On success, selectPrompt picks the matching GdprInfo
 * and hands its prompt text to setPromptHtml, which normalises whitespace and parses the text as
 * HTML. On failure, an error event is posted carrying a GdprPromptAction, so a retry calls
 * fetchPrompt again with the same type. Each subscription is added to the CompositeDisposable from
 * getSubscriptions.
 */
package app.gdpr;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableField;

import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.GdprTexts.GdprInfo;
import com.nordaza.domain.apirx.models.GdprType;

import app.booking.ui.DismissRunnable;
import app.consumers.SwitchingConsumer;
import app.consumers.UserRepositoryHolder2;
import app.dialog.BaseViewModel;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ui.common.ShowErrorAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GdprTextPresenter extends BaseViewModel {
    /**
     * Only its userRepository is used, as the source of getGdprTexts.
     */
    public final UserRepositoryHolder2 gdprTextsComponent;
    /**
     * Holds the last rendered prompt and stays unset until the first successful load.
     */
    public final ObservableField<CharSequence> promptLiveData;

    public GdprTextPresenter(UserRepositoryHolder2 gdprTextsComponent) {
        super();
        this.gdprTextsComponent = gdprTextsComponent;
        this.promptLiveData = new ObservableField<>();
    }

    public final void fetchPrompt(GdprType type) {
        // A null type returns before any request, so promptLiveData keeps its previous value.
        if(type == null) {
            return;
        }
        // On failure, post an error event that can retry the request
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                // The error value itself is ignored; the event carries only a retry action bound
                // to this presenter and the same type.
                GdprTextPresenter.this.getEventBus().setValue(new ShowErrorAction(null, new GdprPromptAction(GdprTextPresenter.this, type)));
                return Unit.INSTANCE;
            }
        }
        final class TextsHandler extends Lambda implements Function1 {
            TextsHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object texts) {
                // Bridges the generic Function1 call to the typed overload; anything that is not a
                // GdprTexts fails the cast.
                return this.invoke(((GdprTexts)texts));
            }

            public final Unit invoke(GdprTexts texts) {
                GdprTextPresenter presenter = GdprTextPresenter.this;
                presenter.selectPrompt(texts, type);
                return Unit.INSTANCE;
            }
        }
        // doOnSubscribe runs on the subscribing thread. doFinally sits after observeOn, so after a
        // success or an error it runs on the main thread once the handler has returned.
        Disposable disposable = SubscribersKt.subscribeBy(this.gdprTextsComponent.userRepository.getGdprTexts().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SwitchingConsumer(this)).doFinally(new DismissRunnable(this)), new ErrorHandler(), new TextsHandler());
        CompositeDisposable subscriptions = this.getSubscriptions();
        subscriptions.add(disposable);
    }

    public final void selectPrompt(GdprTexts texts, GdprType type) {
        // Fallback used when type is null or matches no listed case, which renders an empty
        // prompt.
        String s = "";
        String promptText = null;
        if(type != null) {
            // Each case reads a different GdprInfo from texts; a missing info leaves promptText
            // null, and that null is what setPromptHtml receives.
            switch(type) {
                case CPR: {
                    GdprInfo info = texts.getCprInfo();
                    if(info != null) {
                        promptText = info.getPromptText();
                    }
                    this.setPromptHtml(promptText);
                    return;
                }
                case HEALTH_DATA: {
                    GdprInfo info = texts.getHealthInfo();
                    if(info != null) {
                        promptText = info.getPromptText();
                    }
                    this.setPromptHtml(promptText);
                    return;
                }
                case CLASS_RATING: {
                    GdprInfo info = texts.getRatingInfo();
                    if(info != null) {
                        promptText = info.getPromptText();
                    }
                    this.setPromptHtml(promptText);
                    return;
                }
                case BCA: {
                    GdprInfo info = texts.getBcaGdprInfo();
                    if(info != null) {
                        promptText = info.getPromptText();
                    }
                    this.setPromptHtml(promptText);
                    return;
                }
                case WORKOUT_PROGRAMS: {
                    GdprInfo info = texts.getWorkoutProgramsInfo();
                    if(info != null) {
                        promptText = info.getPromptText();
                    }
                    this.setPromptHtml(promptText);
                    return;
                }
                case PERSONAL_TRAINING: {
                    GdprInfo info = texts.getPtGdprInfo();
                    if(info != null) {
                        promptText = info.getPromptText();
                    }
                    this.setPromptHtml(promptText);
                    return;
                }
                case PT_BOOKING_CONSENT: {
                    GdprInfo info = texts.getPtBookingConsentGdprInfo();
                    if(info != null) {
                        promptText = info.getPromptText();
                    }
                    this.setPromptHtml(promptText);
                    return;
                }
            }
        }
        // Reached only when type is null or is an enum value without a case above.
        this.setPromptHtml(s);
    }

    public final void setPromptHtml(String s) {
        Spanned spanned;
        String html = null;
        // A null input skips all normalisation, so html stays null when it is parsed.
        if(s != null) {
            String trimmed = StringsKt.trim((CharSequence) s).toString();
            if(trimmed != null) {
                // Only runs of plain spaces collapse, not tabs. For example, "  Hi   there\nBye "
                // trims to "Hi   there\nBye", collapses to "Hi there\nBye", and becomes "Hi
                // there<br />Bye".
                String collapsed = trimmed.replaceAll(" +", " ");
                html = StringsKt.replace(collapsed, "\n", "<br />", false);
            }
        }
        // API 24 and later use the overload that takes flags; older versions only have the
        // single-argument form.
        if(Build.VERSION.SDK_INT >= 24) {
            // 63 = Html.FROM_HTML_MODE_COMPACT
            spanned = Html.fromHtml(html, 63);
        }
        else {
            spanned = Html.fromHtml(html);
        }
        // Setting the field notifies bound views of the new text.
        this.promptLiveData.set(spanned);
    }
}
