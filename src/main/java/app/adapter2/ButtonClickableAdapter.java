/*
 * Makes a row's action button report its own clicks, apart from clicks on the whole row. Each bind
 * first lets the parent adapter wire the row click. Then, for a BookingViewHolder whose action
 * button is non-null, it sets a click action that forwards to one shared ButtonClickHandler. At
 * click time the handler finds the row through the RecyclerView held by the parent adapter. It
 * passes the row, its adapter position and its booked state to buttonListener. Clicks are dropped
 * when the adapter is detached or no listener is set.
 */
package app.adapter2;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.items.CardButtonViewHolder;
import app.booking.ui.BookingViewHolder;
import app.util.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ButtonClickableAdapter<T> extends ClickableAdapter<T> {

    /**
     * One handler serves every row and keeps no per-row state, because it finds the row from the
     * clicked view each time.
     */
    public final ButtonClickableAdapter<T>.ButtonClickHandler buttonClickHandler;
    /**
     * Set by the owner of the adapter; while it is null, button clicks reach no one.
     */
    public ButtonClickListener<CardButtonViewHolder> buttonListener;

    public ButtonClickableAdapter() {
        buttonClickHandler = new ButtonClickableAdapter.ButtonClickHandler();
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position, List<Object> payloads
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The parent sets the whole-row click handler and binds the data before the button is
        // wired here.
        super.onBindViewHolder(holder, position, payloads);
        BookingViewHolder h = null;
        if (holder instanceof BookingViewHolder) {
            h = (BookingViewHolder) holder;
        }
        if (h != null) {
            Button actionButton = h.actionButton();
            if (actionButton != null) {
                // Forwards clicks on the action button to the button click handler
                final class ButtonClickAction extends Lambda implements Function1 {
                    ButtonClickAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        View view = (View) obj;
                        Intrinsics.checkNotNullParameter(view, "it");
                        buttonClickHandler.onClick(view);
                        return Unit.INSTANCE;
                    }
                }
                // The action only delegates, so which row was clicked is worked out at click time
                // rather than captured at bind time.
                ViewExtensionsKt.setSafeClickAction(actionButton, new ButtonClickAction());
            }
        }
    }

    public final class ButtonClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // Attachment comes from the parent's weak reference; it is null before attach, after
            // detach, or once the list has been collected.
            if (getRecyclerView() == null) {
                return;
            }
            RecyclerView rv = ButtonClickableAdapter.this.getRecyclerView();
            RecyclerView.ViewHolder vh = null;
            if (rv != null) {
                // Walks up from the button to the item view of the row that contains it; gives
                // null if the view is not inside this list.
                View childView = rv.findContainingItemView(v);
                if (childView != null) {
                    vh = rv.getChildViewHolder(childView);
                }
            }
            BookingViewHolder bh = null;
            if (vh instanceof BookingViewHolder) {
                bh = (BookingViewHolder) vh;
            }
            if (bh != null) {
                ButtonClickListener<CardButtonViewHolder> listener = ButtonClickableAdapter.this.buttonListener;
                if (listener == null) {
                    return;
                }
                // Rows reaching this point are cast to CardButtonViewHolder, since the listener is
                // typed for that holder.
                CardButtonViewHolder buttonVh = (CardButtonViewHolder) bh;
                // The position is read at click time, so it follows moves since the bind, and it
                // can be NO_POSITION (-1) while a layout is pending.
                listener.onButtonClick(buttonVh, buttonVh.getAdapterPosition(), buttonVh.bookedState);
            }
        }
    }

    /**
     * Callback for action-button clicks, with the row, its adapter position and its booked state.
     */
    public interface ButtonClickListener<VH extends BookingViewHolder> {
        void onButtonClick(VH holder, int position, int bookedState);
    }
}
