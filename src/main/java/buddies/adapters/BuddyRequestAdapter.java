/*
 * Binds buddy friend requests, using an incoming layout with accept and deny buttons or an
 * outgoing layout with a cancel button, depending on the request's direction. Each row shows the
 * requester's name tinted in the primary color, followed by a direction-specific sentence, a
 * relative date and a round picture. Button taps reach the handler passed to the constructor
 * through RequestActionListener objects that carry the request id and the row position. The
 * context field is set in onCreateViewHolder and read during binding, so binding relies on a
 * holder having been created first.
 */
package buddies.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.BuddyRequest;
import com.nordaza.fitnessworld.R;

import adapters.AcceptDenyViewHolder;
import adapters.CancelRequestViewHolder;
import adapters.ItemViewHolder;

import app.adapter.ItemListAdapter;
import app.ui.listeners.RequestActionListener;
import app.util.AppUtilsKt;
import app.util.ViewExtensionsKt;

import androidx.core.content.ContextCompat;

public class BuddyRequestAdapter extends ItemListAdapter {
    public RequestActionListener.RequestActionHandler listener;
    /**
     * Reset from the parent each time a holder is created; binding uses it to resolve the tint
     * color and the sentence text.
     */
    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        BuddyRequest request = (BuddyRequest) items.get(position);

        String nameText = ((BuddyRequest)items.get(position)).getFullName();
        // The name goes first so the span below can cover exactly its characters.
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder(nameText);

        int color = ContextCompat.getColor(context, R.color.primary_color);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        Context ctx;
        int resource;
        if (((BuddyRequest)items.get(position)).isIncoming()) {
            ctx = context;
            resource = R.string.my_buddies_requests_x_want_to_be_friends_text;
        } else {
            ctx = context;
            resource = R.string.my_buddies_requests_x_has_not_responded_text;
        }

        titleBuilder.append(ctx.getString(resource));
        // Tints only the name: for "Ann" the span covers offsets 0 to 3, and the appended sentence
        // stays uncolored.
        titleBuilder.setSpan(colorSpan, 0, nameText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        h.titleText.setText(titleBuilder);
        // The date is the request's creation time passed through formatRelativeDate with the row's
        // context.
        h.dateText.setText(AppUtilsKt.formatRelativeDate(h.titleText.getContext(), request.getCreatedAt()));

        Glide.with(h.titleText.getContext())
                .load(request.getFacebookPictureUrl())
                .circleCrop()
                .placeholder(R.drawable.ic_buddy_profile_picture_placeholder)
                .into(h.pictureImage);

        // Type 0 is an incoming request; the accept and deny listeners get identical arguments,
        // and only the view they are attached to differs.
        if (getItemViewType(position) == 0) {
            AcceptDenyViewHolder h2 = (AcceptDenyViewHolder) h;
            h2.iconImage.setImageDrawable(ContextCompat.getDrawable(h2.iconImage.getContext(), R.drawable.ic_incoming_request_icon));
            ViewExtensionsKt.setSafeClickListener(h2.acceptButton, new RequestActionListener(request.getId(), position, listener));
            ViewExtensionsKt.setSafeClickListener(h2.denyButton, new RequestActionListener(request.getId(), position, listener));
        } else {
            // Any type other than 0 or 1 leaves the icon and buttons untouched.
            if (getItemViewType(position) != 1)
                return;
            CancelRequestViewHolder h3 = (CancelRequestViewHolder) h;
            h3.iconImage.setImageDrawable(ContextCompat.getDrawable(h3.iconImage.getContext(), R.drawable.ic_outgoing_request_icon));
            ViewExtensionsKt.setSafeClickListener(h3.cancelRequestButton, new RequestActionListener(request.getId(), position, listener));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for incoming requests and 1 for every other request.
        return !((BuddyRequest)items.get(position)).isIncoming() ? 1 : 0;
    }

    public BuddyRequestAdapter(RequestActionListener.RequestActionHandler listenerNull) {
        listener = listenerNull;
    }

    /**
     * Inflates by type: 0 gives the incoming layout, 1 the outgoing layout, and any other value
     * the generic notification row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buddies_request_incoming, parent, false);
            return new AcceptDenyViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buddies_request_outgoing, parent, false);
            return new CancelRequestViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list, parent, false);
            return new ItemViewHolder(view);
        }
    }
}
