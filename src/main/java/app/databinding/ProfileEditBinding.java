/*
 * Abstract binding base that exposes the views of a profile form as public final fields: its text
 * inputs, its read-only labels, a round profile picture and an action container. Each field is set
 * once by the constructor from the views subclasses pass in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final EditText email;
    public final TextView fullName;
    public final LinearLayout actionButton;
    public final EditText phone;
    public final TextView postalCodeArea;
    public final TextView height;
    public final CircleImageView profilePicture;
    public final EditText address;
    public final EditText postalCode;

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
        // Parameters are matched by position: the four EditTexts become email, phone, address and
        // postalCode, and the three TextViews become fullName, postalCodeArea and height.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = editText;
        this.fullName = textView;
        this.actionButton = linearLayout;
        this.phone = editText2;
        this.postalCodeArea = textView2;
        this.height = textView3;
        this.profilePicture = circleImageView;
        this.address = editText3;
        this.postalCode = editText4;
    }
}
