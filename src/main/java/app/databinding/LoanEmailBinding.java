/*
 * Abstract binding for the loan e-mail screen that keeps only the send-request button as a field,
 * and lets the concrete binding receive the activity through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.packages.loanemail.LoanEmailActivity;

public abstract class LoanEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button sendRequestButton;

    @Bindable public LoanEmailActivity mActivity;

    /**
     * Of the five views passed in, only the second argument, button2, is kept, as
     * sendRequestButton.
     */
    public LoanEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView button20, Button button2, TextView textView10, TextView textView9, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendRequestButton = button2;
    }
    public abstract void setActivity(@Nullable LoanEmailActivity Activity);
}
