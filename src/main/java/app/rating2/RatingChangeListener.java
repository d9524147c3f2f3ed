/*
 * Turns each change of a rating bar into updates of the shared RatingViewModel, on either its
 * class fields or its instructor fields, with both branches doing the same steps. It picks the
 * feedback bubble list for the new star bucket and restores the bubble selections saved for that
 * exact rating. On the first rating it fills the adapter directly; on later ones it posts the
 * options for an observer. It then adjusts the comment field and hint, queues the colour action,
 * stores the rating in the rate params and recomputes the submit state. The stored rating is read
 * before it is overwritten, so the order of these steps matters.
 */
package app.rating2;

import com.nordaza.domain.apirx.models.rating.ClassFeedbackData;
import com.nordaza.domain.apirx.models.rating.FeedbackBubbles;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

import java.util.List;
import java.util.Set;

import app.activity.callbacks.SingleUseValue;
import ui.common.ContextAction;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Change listener for the class rating bar (mode 0) or the instructor rating bar (any other mode).
 */
public final class RatingChangeListener implements RatingBar.OnRatingChangeListener {

    /**
     * Zero selects the class branch; the view model builds one listener with 0 and one with 1.
     */
    public final int mode;
    public final RatingViewModel viewModel;

    public RatingChangeListener(RatingViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating) {
        List<String> feedbackItems = null;
        switch (mode) {
            case 0: {
                viewModel.classAdapter.rating = rating;
                Rating currentRating = viewModel.rating;
                FeedbackBubbles feedbackBubbles =
                        currentRating == null ? null : currentRating.getFeedbackBubbles();
                ClassFeedbackData classFeedbackData =
                        feedbackBubbles == null ? null : feedbackBubbles.getClassFeedbackData();
                // Each bucket takes the ratings above the star below it, up to its own star. 3.5
                // takes the four-star list, and 0.5 takes the one-star list. Values below 0 or
                // above 5 get an empty list, and missing feedback data gives null items.
                float classRating = rating;
                if (classRating >= 0 && classRating <= 1) {
                    feedbackItems = classFeedbackData == null ? null : classFeedbackData.getOneStar();
                } else if (classRating > 1 && classRating <= 2) {
                    feedbackItems = classFeedbackData == null ? null : classFeedbackData.getTwoStars();
                } else if (classRating > 2 && classRating <= 3) {
                    feedbackItems = classFeedbackData == null ? null : classFeedbackData.getThreeStars();
                } else if (classRating > 3 && classRating <= 4) {
                    feedbackItems = classFeedbackData == null ? null : classFeedbackData.getFourStars();
                } else if (classRating > 4 && classRating <= 5) {
                    feedbackItems = classFeedbackData == null ? null : classFeedbackData.getFiveStars();
                } else {
                    feedbackItems = CollectionsKt.emptyList();
                }

                // The icon change is posted to the main looper; ratings up to 3 get the mediocre
                // star icon, higher ones the good one.
                viewModel.updateRatingIcon(rating, ratingBar);

                // A rating of zero clears the bar: the else branch reports (false, 0) and hides
                // the comment field instead of showing bubbles.
                if (rating > 0.0F) {
                    // Selections are keyed by the exact boxed Float, so returning to 4.0 after 2.0
                    // restores the tags chosen under 4.0; a rating never selected before gets an
                    // empty set.
                    Set<Integer> feedbackTags = viewModel.classSelectedIndices.get(rating);
                    if (feedbackTags == null) {
                        feedbackTags = SetsKt.emptySet();
                    }

                    // The params still hold the previous rating here. For example, the first tap
                    // on 4 sees 0, fills the adapter directly and reports (true, 4.0); a later tap
                    // on 2 sees 4 and instead posts the two-star list with the tags saved for 2.0
                    // as a one-shot value.
                    if (viewModel.classRateParams.getRatingFloat() != 0.0F) {
                        viewModel.classFeedbackOptions
                                .setValue(new SingleUseValue<>(new Pair<>(feedbackItems, feedbackTags)));
                    } else {
                        viewModel.classAdapter.setItems(feedbackItems);
                        viewModel.classAdapter.setSelectedPositions(feedbackTags);
                        viewModel.classRatingResult
                                .setValue(new SingleUseValue<>(new Pair<>(Boolean.TRUE, rating)));
                    }

                    CharSequence text = viewModel.classComment.get();
                    // An empty comment shows the hint only while the field is hidden; a typed
                    // comment keeps the field open, and notifyChange makes the binding redraw the
                    // text.
                    if (text == null || text.length() == 0) {
                        if (!viewModel.classCommentVisible.get()) {
                            viewModel.classCommentHintVisible.set(true);
                        }
                    } else {
                        viewModel.classCommentHintVisible.set(false);
                        viewModel.classCommentVisible.set(true);
                        viewModel.classComment.notifyChange();
                    }

                    // Queues RatingColorAction, which runs with a Context to set the class colour
                    // and subtitle for this rating.
                    viewModel
                            .getEventBus()
                            .setValue(new ContextAction(new RatingColorAction(viewModel, rating)));
                } else {
                    viewModel.classRatingResult
                            .setValue(new SingleUseValue<>(new Pair<>(Boolean.FALSE, rating)));
                    viewModel.classCommentVisible.set(false);
                }

                // This is written after the branch above so that the check there saw the old
                // value; SelectionPersister keys later bubble taps by this value, matching the
                // lookup by rating.
                viewModel.classRateParams.setRating(rating);

                // Enables submit when either side's stored rating is above zero, so it must run
                // after the rating is stored.
                viewModel.updateSubmitState();

                return;
            }
            default: {
                viewModel.instructorAdapter.rating = rating;
                Rating currentRating = viewModel.rating;
                FeedbackBubbles feedbackBubbles =
                        currentRating == null ? null : currentRating.getFeedbackBubbles();
                ClassFeedbackData instructorFeedbackData =
                        feedbackBubbles == null ? null : feedbackBubbles.getInstructorFeedbackData();
                float instructorRating = rating;
                if (instructorRating >= 0 && instructorRating <= 1) {
                    feedbackItems = instructorFeedbackData == null ? null : instructorFeedbackData.getOneStar();
                } else if (instructorRating > 1 && instructorRating <= 2) {
                    feedbackItems = instructorFeedbackData == null ? null : instructorFeedbackData.getTwoStars();
                } else if (instructorRating > 2 && instructorRating <= 3) {
                    feedbackItems = instructorFeedbackData == null ? null : instructorFeedbackData.getThreeStars();
                } else if (instructorRating > 3 && instructorRating <= 4) {
                    feedbackItems = instructorFeedbackData == null ? null : instructorFeedbackData.getFourStars();
                } else if (instructorRating > 4 && instructorRating <= 5) {
                    feedbackItems = instructorFeedbackData == null ? null : instructorFeedbackData.getFiveStars();
                } else {
                    feedbackItems = CollectionsKt.emptyList();
                }

                viewModel.updateRatingIcon(rating, ratingBar);

                if (rating > 0.0F) {
                    // Instructor selections live in their own map, so class and instructor tags
                    // for the same rating stay apart.
                    Set<Integer> feedbackTags = viewModel.instructorSelectedIndices.get(rating);
                    if (feedbackTags == null) {
                        feedbackTags = SetsKt.emptySet();
                    }

                    if (viewModel.instructorRateParams.getRatingFloat() != 0.0F) {
                        viewModel.instructorFeedbackOptions
                                .setValue(new SingleUseValue<>(new Pair<>(feedbackItems, feedbackTags)));
                    } else {
                        viewModel.instructorAdapter.setItems(feedbackItems);
                        viewModel.instructorAdapter.setSelectedPositions(feedbackTags);
                        viewModel.instructorRatingResult
                                .setValue(new SingleUseValue<>(new Pair<>(Boolean.TRUE, rating)));
                    }

                    CharSequence text = viewModel.instructorComment.get();
                    if (text == null || text.length() == 0) {
                        if (!viewModel.instructorCommentVisible.get()) {
                            viewModel.instructorCommentHintVisible.set(true);
                        }
                    } else {
                        viewModel.instructorCommentHintVisible.set(false);
                        viewModel.instructorCommentVisible.set(true);
                        viewModel.instructorComment.notifyChange();
                    }

                    viewModel.getEventBus().post(new ContextAction(new RatingColorSetter(viewModel, rating)));
                } else {
                    viewModel
                            .instructorRatingResult
                            .setValue(new SingleUseValue<>(new Pair<>(Boolean.FALSE, rating)));
                    viewModel.instructorCommentVisible.set(false);
                }

                // As on the class side, this is stored only after the getRatingFloat check in this
                // branch has read the old value.
                viewModel.instructorRateParams.setRating(rating);

                viewModel.updateSubmitState();

                return;
            }
        }
    }
}
