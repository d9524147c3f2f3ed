/*
 * Turns one NewsItem into display fields once, at construction. The image URL and title are copied
 * as given, the publish date is formatted as text, and the body is parsed from HTML into a
 * Spanned. Nothing updates these fields afterwards.
 */
package membership;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableField;

import app.dialog.BaseViewModel;

import com.nordaza.domain.apirx.models.NewsItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemViewModel extends BaseViewModel {

    public final NewsItem newsItem;

    public final ObservableField<String> imageUrl;
    public final ObservableField<String> title;
    public final ObservableField<Spanned> body;
    public final ObservableField<String> publishedDate;

    public NewsItemViewModel(NewsItem newsItem) {
        Intrinsics.checkNotNullParameter(newsItem, "newsItem");
        this.newsItem = newsItem;
        // Locale.US keeps the month abbreviations in English whatever the device language, giving
        // a two-digit day, short month name and four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        imageUrl = new ObservableField<>(newsItem.getImageUrl());
        title = new ObservableField<>(newsItem.getTitle());
        body = new ObservableField<>();
        Date publishedAt = newsItem.getPublishedAt();
        // An item with no publish date shows the current date instead.
        if (publishedAt == null) {
            publishedAt = new Date();
        }
        publishedDate = new ObservableField<>(dateFormat.format(publishedAt));
        int sdkVersion = Build.VERSION.SDK_INT;
        String newsItemBody = newsItem.getBody();
        // API 24 (N) and later use compact mode, which separates block elements with single
        // newlines. Older releases fall back to the one-argument form.
        Spanned descriptionText = (sdkVersion >= Build.VERSION_CODES.N) ?
                Html.fromHtml(newsItemBody, Html.FROM_HTML_MODE_COMPACT) :
                Html.fromHtml(newsItemBody);

        this.body.set(descriptionText);
    }

}
