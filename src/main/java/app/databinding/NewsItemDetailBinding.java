/*
 * Binds a ConsentViewModel to a scrolling news detail layout. The model's observable text, loading
 * and selection fields drive text views, an image, a card's visibility, a button layout and a
 * consent toggle, and an included slider header gets the same model. setItem sets bit 256, and
 * each observable change arrives through onFieldChange as a single bit. executeBindings reads only
 * the fields whose masks meet the dirty bits and re-registers each observable as it reads it.
 * Clicks and toggle changes return through onPositionClick and onPositionCheckedChanged as calls
 * or SingleUseValue events on the current model.
 */
package app.databinding;

import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.domain.apirx.models.GdprType;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.widgets.SwitchCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.activity.callbacks.SingleUseValue;
import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;
import events.EventBusUtils;
import listeners.PositionCheckedListener;
import listeners.PositionClickListener;
import membership.ConsentViewModel;

/**
 * Binds a ConsentViewModel to the news detail screen and routes its button, text and toggle events
 * back to that model. Dirty bits: 1 selectedPosition, 2 header, 4 selectedIndex, 8 buttonText, 16
 * isLoading, 32 subtitleText, 64 descriptionText, 128 titleText, 256 item, 512 full rebind.
 * 1024 isPermissionItem.
 */
public class NewsItemDetailBinding extends WebSwitchBinding implements PositionClickListener.PositionClickCallback, PositionCheckedListener.PositionCheckedCallback {

    // views
    public final CardViewWithButtonLayout buttonLayout;
    /**
     * Its visibility follows the model's isLoading value.
     */
    public final CardView cardView;
    public final TextView actionButton;
    /**
     * The three listeners share this binding as their callback and differ only in the number they
     * report: 3 for actionButton, 1 for buttonLayout's button and 2 for the toggle.
     */
    public final View.OnClickListener textClickListener;
    public final View.OnClickListener buttonClickListener;
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 only until the constructor's invalidateAll replaces it with 512.
     */
    public long dirtyFlags = -1;

    static {
        // The LinearLayout in slot 1 holds an include, and its binding, a SliderBaseBinding, goes
        // to slot 12, where the constructor takes it as the header.
        sIncludes.setIncludes(1, new String[]{"include_news_item_addon"}, new int[]{12},
                new int[]{R.layout.include_news_item_addon});
        // Views with no binding expressions are found by id, into slots 11, 13 and 14; the others
        // are found through the tags that the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 11);
        sViewsWithIds.put(R.id.news_item_image_overlay, 13);
        sViewsWithIds.put(R.id.news_item_web_view, 14);
    }

    public NewsItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, 0 to 14, which match the indexes read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NewsItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9, (SliderBaseBinding) bindings[12], (View) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[13], (WebView) bindings[14], (TextView) bindings[8], (SwitchCompat) bindings[9]);
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            // Makes the header send its rebind requests through this binding.
            setContainedBinding(headerBinding);
        }

        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.actionButton = (TextView) bindings[10];
        this.actionButton.setTag(null);
        this.buttonLayout = (CardViewWithButtonLayout) bindings[2];
        this.buttonLayout.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.cardView = (CardView) bindings[7];
        this.cardView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.description.setTag(null);
        this.toggle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.textClickListener = new PositionClickListener(this, 3);
        this.buttonClickListener = new PositionClickListener(this, 1);
        this.checkedChangeListener = new PositionCheckedListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 512 alone is enough, because every mask in executeBindings that reads a value or
            // sets a view includes it.
            this.dirtyFlags = 512L;
        }

        // The header keeps its own dirty flags, so a full rebind must be passed to it directly.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending in the header counts as pending here, because the header is bound from this
        // binding's executeBindings.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setItem((ConsentViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(ConsentViewModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 256 is in every mask of executeBindings, so a new item re-reads and re-registers
            // every observable and passes the model to the header.
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // selectedPosition, 2 selectedIndex, 3 buttonText, 4 isLoading, 5 subtitleText, 6
        // descriptionText, 7 titleText, 8 isPermissionItem. Each handler sets one bit, so only
        // that value is bound again.
        switch(localFieldId) {
            case 0:
                return this.onChangeHeaderSliderViewModelSelectedPosition((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeHeader((SliderBaseBinding)object, fieldId);
            case 2:
                return this.onChangeHeaderSliderViewModelSelectedIndex((ObservableInt)object, fieldId);
            case 3:
                return this.onChangeItemButtonText((ObservableField)object, fieldId);
            case 4:
                return this.onChangeItemIsLoading((ObservableBoolean)object, fieldId);
            case 5:
                return this.onChangeItemSubtitleText((ObservableField)object, fieldId);
            case 6:
                return this.onChangeItemDescriptionText((ObservableField)object, fieldId);
            case 7:
                return this.onChangeItemTitleText((ObservableField)object, fieldId);
            case 8:
                return this.onChangeItemIsPermissionItem((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        ConsentViewModel viewModel;
        NewsItem newsItem;
        boolean hasViewModel;
        // Position 1 comes from buttonLayout and 3 from actionButton. Number 2 belongs to the
        // toggle's checked listener, which is handled in onPositionCheckedChanged, so a click
        // reported with 2 does nothing.
        switch(position) {
            case 1:
                viewModel = this.item;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                // A click that comes before any item is set is ignored.
                if (hasViewModel) {
                    EventBusUtils.getTag(viewModel);
                    newsItem = viewModel.newsItem;
                    if (newsItem != null) {
                        NewsItem.Type type = newsItem.getType();
                        if (type != null) {
                            type.name();
                        }
                    }

                    viewModel.newsItemOpenEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
                }
                break;
            case 2:
            default:
                return;
            case 3:
                viewModel = this.item;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    newsItem = viewModel.newsItem;
                    GdprType gdprType;
                    // With no newsItem the event is still posted, carrying a null GdprType.
                    if (newsItem == null) {
                        gdprType = null;
                    } else {
                        gdprType = newsItem.getGdprType();
                    }

                    SingleUseValue<GdprType> event = new SingleUseValue<>(gdprType);
                    viewModel.gdprDialogEvent.setValue(event);
                }
                break;
        }

    }

    @Override
    public final void onPositionCheckedChanged(int position, CompoundButton button, boolean checked) {
        // The position is ignored because only the toggle reports checked changes; the new state
        // goes to toggleGdpr on the current model.
        ConsentViewModel viewModel = this.item;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.toggleGdpr(checked);
        }

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData in the header's layout is observed with the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // bits for the next pass.
            this.dirtyFlags = 0L;
        }

        ConsentViewModel viewModel = this.item;
        int buttonTextValue = 0;
        int buttonState = 0;
        boolean isLoading = false;
        String subtitleText = null;
        String titleText = null;
        String descriptionText = null;
        String buttonText = null;
        // 1021 is every bit except 2. For example, a titleText change sets bit 128: 128 & 1021
        // enters this block and 128 & 896 re-reads the title. Every other inner mask gives 0, so
        // only the title TextView is updated below.
        if ((dirtyFlags & 1021L) != 0L) {
            if ((dirtyFlags & 769L) != 0L) {
                ObservableInt selectedPosition = viewModel != null ? viewModel.selectedPosition : null;
                this.updateRegistration(0, selectedPosition);
                // A null model or field gives 0, and registering null drops the listener on the
                // previous model's field.
                buttonState = selectedPosition != null ? selectedPosition.get() : 0;
            }

            if ((dirtyFlags & 772L) != 0L) {
                ObservableInt selectedIndex = viewModel != null ? viewModel.selectedIndex : null;
                this.updateRegistration(2, selectedIndex);
                buttonTextValue = selectedIndex != null ? selectedIndex.get() : 0;
            }

            if ((dirtyFlags & 776L) != 0L) {
                ObservableField<String> buttonTextField = viewModel != null ? viewModel.buttonText : null;
                this.updateRegistration(3, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                }
            }

            if ((dirtyFlags & 784L) != 0L) {
                ObservableBoolean loadingField = viewModel != null ? viewModel.isLoading : null;
                this.updateRegistration(4, loadingField);
                isLoading = loadingField != null ? loadingField.get() : false;
            }

            if ((dirtyFlags & 800L) != 0L) {
                ObservableField<String> subtitleField = viewModel != null ? viewModel.subtitleText : null;
                this.updateRegistration(5, subtitleField);
                if (subtitleField != null) {
                    subtitleText = subtitleField.get();
                }
            }

            if ((dirtyFlags & 832L) != 0L) {
                ObservableField<String> descriptionField = viewModel != null ? viewModel.descriptionText : null;
                this.updateRegistration(6, descriptionField);
                if (descriptionField != null) {
                    descriptionText = descriptionField.get();
                }
            }

            if ((dirtyFlags & 896L) != 0L) {
                ObservableField<String> titleField = viewModel != null ? viewModel.titleText : null;
                this.updateRegistration(7, titleField);
                if (titleField != null) {
                    titleText = titleField.get();
                }
            }
        }

        // 768 is item or full rebind, so the header is given the model only when the model itself
        // may have changed.
        if ((dirtyFlags & 768L) != 0L) {
            this.header.setSliderViewModel(viewModel);
        }

        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 512L) != 0L) {
            ViewUtilsKt.setOnClickListener(this.actionButton, this.textClickListener);
            this.buttonLayout.setOnButtonClickListener(this.buttonClickListener);
            this.toggle.setOnCheckedChangeListener(this.checkedChangeListener);
        }

        if ((dirtyFlags & 769L) != 0L) {
            this.buttonLayout.setButtonState(buttonState);
        }

        if ((dirtyFlags & 772L) != 0L) {
            this.buttonLayout.setButtonText(buttonTextValue);
        }

        if ((dirtyFlags & 784L) != 0L) {
            // With no model, isLoading stays false, and false is what is passed here.
            ViewUtilsKt.setVisible(this.cardView, isLoading);
        }

        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }

        // The consent switch and its "Read more" show on a permission item alone.
        if ((dirtyFlags & 1792L) != 0L) {
            // This value is read here rather than in the block above. Its mask, 1792, is its own
            // bit 1024 plus 512 and 256, so a permission change alone skips every other read.
            ObservableBoolean permissionField = viewModel != null ? viewModel.isPermissionItem : null;
            this.updateRegistration(8, permissionField);
            boolean isPermissionItem = permissionField != null && permissionField.get();
            ViewUtilsKt.setVisible(this.toggle, isPermissionItem);
            ViewUtilsKt.setVisible(this.actionButton, isPermissionItem);
        }

        if ((dirtyFlags & 800L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }

        if ((dirtyFlags & 832L) != 0L) {
            ImageLoader.loadImage(this.icon, descriptionText, 0, false);
        }

        if ((dirtyFlags & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.description, buttonText);
        }

        // Runs after setSliderViewModel so that the header binds the new model in this same pass.
        executeBindingsOn(this.header);
    }

    private boolean onChangeHeaderSliderViewModelSelectedPosition(ObservableInt HeaderSliderViewModelSelectedPosition, int fieldId) {
        boolean changed;
        // fieldId 0 is the whole-value change that an observable reports when it is set; other ids
        // leave the flags unchanged, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeHeaderSliderViewModelSelectedIndex(ObservableInt HeaderSliderViewModelSelectedIndex, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeItemIsPermissionItem(ObservableBoolean ItemIsPermissionItem, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1024 is tested only by mask 1792, which updates the toggle and actionButton
                // visibility.
                this.dirtyFlags |= 1024L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeItemButtonText(ObservableField ItemButtonText, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeItemIsLoading(ObservableBoolean ItemIsLoading, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeItemSubtitleText(ObservableField ItemSubtitleText, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeItemDescriptionText(ObservableField ItemDescriptionText, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeHeader(SliderBaseBinding Header, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeItemTitleText(ObservableField ItemTitleText, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }
}
