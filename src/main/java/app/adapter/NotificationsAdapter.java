/*
 * Renders the notifications list. Each Notification gets a view type from its rating, its type
 * string or its action category, then a matching layout. Binding sets a shared part (styled
 * description, relative date, round icon) plus per-type buttons. Buddy, challenge and add-on
 * buttons use NotificationClickListener, while ratings and news use ActionClickListener, and both
 * reach the activity through actionHandler. buildSpannableString turns the description markup into
 * text with the contents of bold tags colored.
 */
package app.adapter;

import static app.util.AppUtilsKt.formatRelativeDate;
import static app.util.ViewExtensionsKt.setSafeClickListener;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordaza.domain.api.model.ItemAction;
import com.nordaza.domain.api.model.Notification;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.R;

import adapters.AcceptDenyViewHolder;
import adapters.ItemViewHolder;
import adapters.ReadMoreViewHolder;
import adapters.ShowChallengeViewHolder;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class NotificationsAdapter extends ItemListAdapter<Notification, RecyclerView.ViewHolder> {
  /**
   * The click listeners cast this to NotificationsActivity, so that activity must be the
   * implementation for any button to work.
   */
  public final NotificationActionHandler actionHandler;

  public interface NotificationActionHandler {
  }

  public NotificationsAdapter(NotificationActionHandler actionHandler) {
    this.actionHandler = actionHandler;
  }

  /**
   * Checks run in priority order: rating, then the "news" type, then the action category. For
   * example, a buddy-request notification that also has a rating is shown as a rating (4). getType
   * must be non-null whenever there is no rating. Unknown categories and notifications without an
   * action fall back to 0.
   */
  @Override
  public int getItemViewType(int position) {
    Notification item = items.get(position);
    if (item.getRating() != null) {
      return 4;
    } else if (item.getType().equals("news")) {
      return 5;
    } else if (item.getAction() != null && item.getAction().getCategory() != null) {
      switch (item.getAction().getCategory()) {
        case BUDDY_REQUEST:
          return 1;
        case CHALLENGE:
          return 2;
        case ADD_ON:
          return 3;
      }
    }
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_buddy_request, parent, false);
        return new AcceptDenyViewHolder(itemView);
      // News reuses the challenge layout and holder; the bind step relabels its button.
      case 5:
      case 2:
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_challenge, parent, false);
        return new ShowChallengeViewHolder(itemView);
      case 3:
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_add_on, parent, false);
        return new ReadMoreViewHolder(itemView);
      case 4:
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_rating, parent, false);
        return new ShowChallengeViewHolder(itemView);
      default:
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list, parent, false);
        return new ItemViewHolder(itemView);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder b0Holder, int position) {
    // Every holder created above is cast to ItemViewHolder, so each holder class must extend it to
    // supply the title, date and picture views.
    ItemViewHolder holder = (ItemViewHolder) b0Holder;

    setSafeClickListener(holder.itemView, this);
    int viewType = getItemViewType(position);
    Notification notification = items.get(position);

    holder.titleText.setText(buildSpannableString(holder.titleText.getContext(), notification.getDescription()));

    holder.dateText.setText(formatRelativeDate(holder.titleText.getContext(), notification.getDateOfCreation()));

    ((RequestBuilder) ((RequestBuilder) Glide
        .with(holder.titleText.getContext())
        .load(notification.getIcon())
        .centerCrop())
        .circleCrop())
        .into(holder.pictureImage);

    switch (viewType) {
      case 1:
        AcceptDenyViewHolder acceptDenyViewHolder = (AcceptDenyViewHolder) holder;
        setSafeClickListener(acceptDenyViewHolder.acceptButton, new NotificationClickListener(this, notification, 0));
        setSafeClickListener(acceptDenyViewHolder.denyButton, new NotificationClickListener(this, notification, 1));
        break;
      case 2:
        ShowChallengeViewHolder showChallengeViewHolder = (ShowChallengeViewHolder) holder;
        final ItemAction action = notification.getAction();
        // The button container is hidden when the action lacks a positive challenge id or a
        // challenge type. It is set visible again otherwise, since a recycled row may have hidden
        // it.
        if (action == null || action.getChallengeId() <= 0 || action.getChallengeType() == null) {
          showChallengeViewHolder.buttonContainer.setVisibility(View.GONE);
          return;
        }
        showChallengeViewHolder.buttonContainer.setVisibility(View.VISIBLE);
        setSafeClickListener(showChallengeViewHolder.showChallengeButton, new NotificationClickListener(this, notification, 2));
        break;
      case 3:
        ReadMoreViewHolder readMoreViewHolder = (ReadMoreViewHolder) holder;
        // Cleared before the conditional rebind so a recycled button does not keep the previous
        // notification's listener when this one has no action.
        readMoreViewHolder.readMoreButton.setOnClickListener(null);
        if (notification.getAction() == null) return;
        setSafeClickListener(readMoreViewHolder.readMoreButton, new NotificationClickListener(this, notification, 3));
        break;
      case 4:
        ShowChallengeViewHolder cvh = (ShowChallengeViewHolder) holder;
        cvh.showChallengeButton.setText(R.string.general_rate);
        final Rating rating = notification.getRating();

        if (cvh.headerText != null && notification.getTitle() != null) {
          cvh.headerText.setText(notification.getTitle());
        }
        // Cleared for the same reason as in the add-on case; with no rating the button stays
        // without a listener.
        cvh.showChallengeButton.setOnClickListener(null);
        if (rating == null) return;
        setSafeClickListener(cvh.showChallengeButton, new ActionClickListener(this, rating));
        break;
      case 5:
        cvh = (ShowChallengeViewHolder) holder;
        cvh.showChallengeButton.setText(R.string.general_read_more);
        final NewsItem newsItem;
        cvh.showChallengeButton.setOnClickListener(null);
        if (notification.getBaseItemAction() == null) return;
        // The base action must be a NewsItem; any other kind leaves the button without a listener.
        if (! (notification.getBaseItemAction() instanceof NewsItem)) return;

        newsItem = (NewsItem) notification.getBaseItemAction();

        setSafeClickListener(cvh.showChallengeButton, new ActionClickListener(this, newsItem));
        break;
    }
  }

  // Colors text inside <bold> tags with the primary color; falls back to the raw markup on parse errors
  private CharSequence buildSpannableString(Context context, String htmlEnquedString) {
    // Wrapping the fragment in one root element lets text mixed with several tags parse as a
    // single document. On failure the returned text still contains this wrapper.
    String html = "<html>" + htmlEnquedString + "</html>";
    CharSequence replacement = html;
    try {
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      factory.setNamespaceAware(true);
      XmlPullParser parser = factory.newPullParser();

      parser.setInput(new StringReader(html));

      int eventType = parser.getEventType();
      ArrayList<CharSequence> spansList = new ArrayList<>();
      // Counts the open bold tags, so nested bold stays colored until the outermost tag closes;
      // tag names match regardless of case.
      int boldCount = 0;

      while (eventType != XmlPullParser.END_DOCUMENT) {
        String text;
        switch(eventType) {
          case XmlPullParser.START_DOCUMENT:
            break;
          case XmlPullParser.START_TAG:
            if (parser.getName().equalsIgnoreCase(BOLD_KEY)) {
              boldCount++;
            }
            break;
          case XmlPullParser.END_TAG:
            if (parser.getName().equalsIgnoreCase(BOLD_KEY)) {
              boldCount--;
            }
            break;
          // Each text run becomes its own SpannableString. For example, "Hi <bold>Ann</bold>!"
          // yields "Hi ", a colored "Ann" and "!", joined in that order.
          case XmlPullParser.TEXT:
            text = parser.getText();
            SpannableString ss = new SpannableString(text);

            if (boldCount > 0) {
              int color = ContextCompat.getColor(context, R.color.primary_color);
              ForegroundColorSpan fcs = new ForegroundColorSpan(color);
              ss.setSpan(fcs, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            spansList.add(ss);

            break;
        }
        eventType = parser.next();
      }

      // Only a fully parsed document replaces the fallback; an exception partway through discards
      // the runs collected so far.
      replacement = TextUtils.concat(spansList.toArray(new CharSequence[spansList.size()]));

    } catch (Exception e) {
      e.printStackTrace();
    }

    return replacement;
  }

  private static final String BOLD_KEY = "bold";
}
