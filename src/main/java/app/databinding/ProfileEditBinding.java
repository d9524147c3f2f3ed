package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the profile edit views as final fields; nothing here is a bound variable.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView textView;
    public final LinearLayout linearLayout;
    public final EditText editText2;
    public final TextView textView2;
    public final TextView textView3;
    public final CircleImageView circleImageView;
    public final EditText editText3;
    public final EditText editText4;

    /**
     * Arguments are matched by position. Several share a type, so swapping two EditTexts or
     * TextViews still compiles but wires the wrong view.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , TextView textView
        , LinearLayout linearLayout
        , EditText editText2
        , TextView textView2
        , TextView textView3
        , CircleImageView circleImageView
        , EditText editText3
        , EditText editText4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.editText2 = editText2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.circleImageView = circleImageView;
        this.editText3 = editText3;
        this.editText4 = editText4;
    }
}
