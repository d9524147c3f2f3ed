/*
 * Abstract binding base for a two-part rating form; each part has a rating bar, a description
 * text, an add-comment label, a feedback list and a comment input. The constructor stores the
 * received views twice: under generic names, and again under class and instructor names. As a
 * result, both sets of fields point to the same view objects. The two ImageViews and two
 * LinearLayouts passed in are not stored. setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.widgets.EditTextBackEvent;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

import app.rating2.RatingViewModel;

public abstract class ReviewFormBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final TextView countLabel;
    public final EditTextBackEvent messageInput;
    public final TextView nameLabel;
    public final TextView footerLabel;
    public final TextView summaryLabel;
    public final TextView titleText;
    public final EditTextBackEvent commentInput;
    public final RecyclerView tagsList;
    public final ConstraintLayout bottomLayout;
    public final Button submitButton;
    public final RecyclerView recipientsList;
    public final ScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final TextView ratingLabel;
    public final RatingBar ratingBar;
    public final TextView emailLabel;
    public final RatingBar secondRatingBar;
    /** The same views under the names the rating screen (RatingObserver, ScrollElevationListener) reads them. */
    public final RatingBar classRatingBar;
    public final RatingBar instructorRatingBar;
    public final TextView classRatingDescription;
    public final TextView instructorRatingDescription;
    public final TextView classAddComment;
    public final TextView instructorAddComment;
    public final RecyclerView classFeedbackRecyclerView;
    public final RecyclerView instructorFeedbackRecyclerView;
    public final EditTextBackEvent classCommentEditText;
    public final EditTextBackEvent instructorCommentEditText;
    public final ConstraintLayout toolbar;
    /**
     * Not final and not set by this constructor, so it stays null until something assigns it.
     */
    public RatingViewModel viewModel;

    public ReviewFormBinding(Object obj, View view, int i, TextView textView, Button button,
                             EditTextBackEvent editTextBackEvent, RecyclerView recyclerView, ImageView imageView,
                             TextView textView2, RatingBar ratingBar, TextView textView3, LinearLayout linearLayout,
                             TextView textView4, Button button2, EditTextBackEvent editTextBackEvent2, RecyclerView recyclerView2,
                             TextView textView5, RatingBar ratingBar2, TextView textView6, LinearLayout linearLayout2,
                             ConstraintLayout constraintLayout, ScrollView scrollView, TextView textView7,
                             ConstraintLayout constraintLayout2, ImageView imageView2) {
        super(obj, view, i);
        // Generic names first; submitButton, cancelButton, countLabel, ratingLabel, contentLayout,
        // scrollView and summaryLabel get no second name.
        this.titleText = textView;
        this.submitButton = button;
        this.commentInput = editTextBackEvent;
        this.tagsList = recyclerView;
        this.ratingLabel = textView2;
        this.ratingBar = ratingBar;
        this.nameLabel = textView3;
        this.emailLabel = textView4;
        this.cancelButton = button2;
        this.messageInput = editTextBackEvent2;
        this.recipientsList = recyclerView2;
        this.countLabel = textView5;
        this.secondRatingBar = ratingBar2;
        this.footerLabel = textView6;
        this.contentLayout = constraintLayout;
        this.scrollView = scrollView;
        this.summaryLabel = textView7;
        this.bottomLayout = constraintLayout2;
        // The class side reuses the first views (rating bar, name label, title text, tags list,
        // comment input), and the instructor side reuses the second set.
        this.classRatingBar = ratingBar;
        this.instructorRatingBar = ratingBar2;
        this.classRatingDescription = textView3;
        this.instructorRatingDescription = textView6;
        this.classAddComment = textView;
        this.instructorAddComment = textView4;
        this.classFeedbackRecyclerView = recyclerView;
        this.instructorFeedbackRecyclerView = recyclerView2;
        this.classCommentEditText = editTextBackEvent;
        this.instructorCommentEditText = editTextBackEvent2;
        // toolbar is the same ConstraintLayout as bottomLayout.
        this.toolbar = constraintLayout2;
    }

    public abstract void setViewModel(RatingViewModel ratingViewModel);
}
