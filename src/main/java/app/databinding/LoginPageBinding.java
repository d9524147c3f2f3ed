/*
 * Binds the login page: two view pagers get their item bindings and lists from a LoginViewModel,
 * and two buttons get click listeners that report a position id back to this class. setViewModel
 * stores the model and sets bit 0, invalidateAll sets bit 1, and executeBindings reads those bits
 * to decide what to refresh. Clicks travel through PositionClickListener to onPositionClick, which
 * reads the current view model and posts a value to one of its fields. No observable is
 * registered, so the pagers pick up the model's fields only on a rebind caused by setViewModel or
 * invalidateAll.
 */
package app.databinding;

import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.login.callbacks.LoginViewModel;
import app.login.callbacks.SliderImageItem;
import app.login.callbacks.SliderItem;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

public class LoginPageBinding extends ViewPagerBinding2 implements PositionClickListener.PositionClickCallback {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // Slots 5 to 18 come from these ids; slots 1 to 4 are not listed, so mapBindings fills
        // them from binding tags, and slot 0 is the root.
        idIndexMap.put(com.nordaza.fitnessworld.R.id.loginPage, 5);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.slider_image, 6);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.activity_group_overlay, 7);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.shadow_bottom, 8);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.shadow, 9);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.fw_logo, 10);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.guidelineLogoMiddle, 11);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.slidingLayout, 12);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.tabLayout, 13);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.guidelineButtons, 14);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.skip_button, 15);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.button_container, 16);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.welcome_text, 17);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.signup_text, 18);
    }
    // variables
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    public LoginPageBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root, four tagged views and fourteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, idIndexMap));
    }
    private LoginPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (Button) bindings[2]
            , (ImageView) bindings[10]
            , (Guideline) bindings[14]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (Button) bindings[3]
            , (View) bindings[9]
            , (View) bindings[8]
            , (ViewPager) bindings[4]
            , (ViewPager) bindings[1]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (TabLayout) bindings[13]
        );
        this.skipButton = (android.widget.Button) bindings[15];
        this.buttonContainer = (android.widget.LinearLayout) bindings[16];
        this.welcomeText = (android.widget.TextView) bindings[17];
        this.signupText = (android.widget.TextView) bindings[18];
        // Tags are cleared on the root and the four views located through binding tags; views
        // found by id are left as they are.
        this.loginButton.setTag(null);
        this.loginButton2.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.slideShow.setTag(null);
        this.tabPager.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // Each listener carries the id that onPositionClick switches on, 1 for the first login
        // button and 2 for the second. They are assigned before invalidateAll so they exist when
        // the rebind hands them to the buttons, and the same two instances are reused on every
        // rebind.
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind bit, and it is the only bit that sets the click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setViewModel; any other id is rejected with false.
        if (17 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes executeBindings reread the model's pager data; it does not reset the
            // click listeners, which read mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        List<SliderImageItem> sliderImageItemsImageBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding sliderLengthsSliderBinding = null;
        List<SliderItem> sliderLengthsSliderBinding1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding sliderImageItemsImageBinding1 = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during the view updates
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so a new model or a full rebind rereads all four fields; with
        // a null model all four stay null and the pagers receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.sliderItems
                sliderLengthsSliderBinding = viewModel.sliderItems;
                // read viewModel.slideshowImages
                sliderImageItemsImageBinding = viewModel.slideshowImages;
                // read viewModel.sliderItemList
                sliderLengthsSliderBinding1 = viewModel.sliderItemList;
                // read viewModel.slideshowItems
                sliderImageItemsImageBinding1 = viewModel.slideshowItems;
            }
        }
        // The listeners depend on no data, so they are set only on a full rebind; the first button
        // ends up posting to createMembership and the second to credentials.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtilsKt.setOnClickListener(this.loginButton, firstClickListener);
            ViewUtilsKt.setOnClickListener(this.loginButton2, secondClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Go by type, not by local name: slideShow gets slideshowItems as its item binding and
            // slideshowImages as its list, and tabPager gets sliderItems as its item binding and
            // sliderItemList as its list.
            BindingCollectionAdapters.setAdapter(this.slideShow, sliderImageItemsImageBinding1, sliderImageItemsImageBinding, null, null);
            BindingCollectionAdapters.setAdapter(this.tabPager, sliderLengthsSliderBinding, sliderLengthsSliderBinding1, null, null);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        LoginViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {

                // The model is read from mViewModel on each click, so a click before a model is
                // set, or after it is set to null, is ignored.
                boolean viewModelNonNull =  viewModel != null;
                if (viewModelNonNull) {
                    viewModel.createMembership.setValue(new SingleUseValue<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {

                boolean viewModelNonNull =  viewModel != null;
                if (viewModelNonNull) {
                    // Posts a pair of two nulls, wrapped in a SingleUseValue as in the other case.
                    viewModel.credentials.setValue(new SingleUseValue<>(new kotlin.Pair<>(null, null)));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
