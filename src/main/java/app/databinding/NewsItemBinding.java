/*
 * Binds a NewsItemViewModel and a click listener to one news card. The model's body, title,
 * publishedDate and imageUrl observables are registered under local ids 0 to 3, and each change
 * sets one dirty bit. executeBindings takes the bits and rewrites only the views whose masks
 * match. A tap on the root layout passes the model's newsItem to the listener.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import listeners.PositionClickListener;
import membership.NewsItemViewModel;
import membership.ArchivedNewsItemsViewModel.NewsItemClickListener;
import app.touch.ViewUtilsKt;

public class NewsItemBinding extends CardBindingBase implements PositionClickListener.PositionClickCallback {

    /**
     * Puts news_item_image at slot 5 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ImageView newsItemImage;
    /**
     * Built with this binding and id 1. It is attached to rootLayout only during a full rebind
     * (bit 64).
     */
    public final View.OnClickListener clickCallback = new PositionClickListener(this, 1);

    /**
     * Bits: 1 body, 2 title, 4 publishedDate, 8 imageUrl, 16 data model, 32 listener and 64 full
     * rebind. They are accessed only under synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.nordaza.fitnessworld.R.id.news_item_image, 5);
    }

    public NewsItemBinding(DataBindingComponent $component, View root) {
        // Collects six views from the root: tagged ones at indexes 0 to 4 and the id-mapped one at
        // 5.
        this($component, root, ViewDataBinding.mapBindings($component, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private NewsItemBinding(DataBindingComponent $component, View root, Object[] objects) {
        // The superclass receives four mapped views and holds the titleView, subtitleView and
        // countView fields written below. The 4 matches local ids 0 to 3.
        super($component, root, 4, (TextView) objects[4], (TextView) objects[3], (CardView) objects[5], (TextView) objects[2]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        newsItemImage = (ImageView) objects[1];
        newsItemImage.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        countView.setTag(null);
        // Stores this binding on the root under the dataBinding id. invalidateAll then schedules
        // the first bind.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 64. This bit is in every mask, so the next pass rereads all
            // four fields and attaches the click listener.
            dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 17 stores the data model with bit 16, which is in every field mask, so all four
        // observables are re-registered. Id 9 stores the listener with bit 32, which is in no mask
        // because the listener is read only on click.
        if (17 == variableId) {
            dataModel = (NewsItemViewModel) value;
            synchronized (this) {
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(17);
            this.requestRebind();
        } else if (9 == variableId) {
            listener = (NewsItemClickListener) value;
            synchronized (this) {
                dirtyFlags |= 32;
            }
            notifyPropertyChanged(9);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 body, 1 title, 2
        // publishedDate and 3 imageUrl.
        switch (localFieldId) {
            case 0:
                return onChangeDataModelBody((ObservableField<Spanned>) observable, fieldId);
            case 1:
                return onChangeDataModelTitle((ObservableField<String>) observable, fieldId);
            case 2:
                return onChangeDataModelPublishedDate((ObservableField<String>) observable, fieldId);
            case 3:
                return onChangeDataModelImageUrl((ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataModelBody(ObservableField<Spanned> dataModelBody, int fieldId) {
        // Only field id 0 marks the bit. Any other id returns false and requests no rebind; the
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataModelTitle(ObservableField<String> dataModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataModelPublishedDate(ObservableField<String> dataModelPublishedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataModelImageUrl(ObservableField<String> dataModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        NewsItemViewModel dataModel = this.dataModel;
        NewsItemClickListener listener = this.listener;
        // Both the listener and the model must be set, otherwise the tap does nothing.
        if (listener != null && dataModel != null) {
            listener.onNewsItemClick(dataModel.newsItem);
        }
    }

    @Override
    public void executeBindings() {
        String publishedDate;
        long dirtyFlags;
        String imageUrl;
        Spanned description;
        String title;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes arriving during the pass
            // queue another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItemViewModel dataModel = this.dataModel;
        ObservableField<Spanned> dataModelBody = null;
        ObservableField<String> dataModelTitle = null;
        ObservableField<String> dataModelPublishedDate = null;
        ObservableField<String> dataModelImageUrl = null;
        // 0x5f covers every bit except the listener's 0x20.
        if (((0x5fL & dirtyFlags) != 0L)) {

            // Example: a title change sets 0x2. 0x2 & 0x52 is nonzero, while 0x54, 0x58 and 0x51
            // give 0, so only countView is rewritten.
            if (((dirtyFlags & 0x52L) != 0L)) {

                    if (dataModel != null) {
                        dataModelTitle = dataModel.title;
                    }
                    updateRegistration(1, dataModelTitle);


                    if (dataModelTitle != null) {
                        title = dataModelTitle.get();
                    } else {
                        title = null;
                    }
            } else {
                // A local left null by an else branch is never applied, because each view is
                // written under the same mask that read its value.
                title = null;
            }
            if (((dirtyFlags & 0x54L) != 0L)) {


                    if (dataModel != null) {
                        dataModelPublishedDate = dataModel.publishedDate;
                    }
                    updateRegistration(2, dataModelPublishedDate);


                    if (dataModelPublishedDate != null) {
                        publishedDate = dataModelPublishedDate.get();
                    } else {
                        publishedDate = null;
                    }
            } else {
                publishedDate = null;
            }
            if (((dirtyFlags & 0x58L) != 0L)) {


                    if (dataModel != null) {
                        dataModelImageUrl = dataModel.imageUrl;
                    }
                    // With a null model, the slot is registered with null and imageUrl stays null.
                    updateRegistration(3, dataModelImageUrl);


                    if (dataModelImageUrl != null) {
                        imageUrl = dataModelImageUrl.get();
                    } else {
                        imageUrl = null;
                    }
            } else {
                imageUrl = null;
            }
            if (((dirtyFlags & 0x51L) != 0L)) {


                    if (dataModel != null) {
                        dataModelBody = dataModel.body;
                    }
                    updateRegistration(0, dataModelBody);


                    if (dataModelBody != null) {
                        description = dataModelBody.get();
                    } else {
                        description = null;
                    }
            } else {
                description = null;
            }
        } else {
            imageUrl = null;
            description = null;
            title = null;
            publishedDate = null;
        }
        if (((dirtyFlags & 64L) != 0)) {
            // The click listener goes on only when bit 64 is set, so ordinary field changes never
            // reattach it.
            ViewUtilsKt.setOnClickListener(this.rootLayout, this.clickCallback);
        }
        if (((dirtyFlags & 0x58L) != 0L)) {
            ImageView newsItemImage = this.newsItemImage;
            // The image loader gets the URL, a drawable resolved from a fixed resource id in the
            // image's own context, and false.
            ImageLoader.loadImageWithDrawable(newsItemImage, imageUrl, AppCompatResources.getDrawable(newsItemImage.getContext(), 2131231511), false);
        }

        if (((dirtyFlags & 0x54L) != 0L)) {
            // publishedDate is written to titleView, body to subtitleView and title to countView.
            TextViewBindingAdapter.setText(this.titleView, publishedDate);
        }
        if (((dirtyFlags & 0x51L) != 0L)) {
            TextViewBindingAdapter.setText(this.subtitleView, description);
        }
        if (((dirtyFlags & 0x52L) != 0L)) {
            TextViewBindingAdapter.setText(this.countView, title);
        }
    }

}
