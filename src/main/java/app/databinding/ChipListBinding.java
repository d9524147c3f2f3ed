/*
 * Abstract data binding base for a detail layout built from a chip group, an image, a recycler
 * view and four text views. The constructor receives views already found in the inflated layout
 * and keeps them as final fields. The view model is given later through the abstract setter that a
 * concrete binding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.PersonalTrainerDetailViewModel;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    /**
     * Bindable, so expressions that read it can be told when it changes; it is null until a view
     * model is given.
     */
    @Bindable
    public PersonalTrainerDetailViewModel mViewModel;

    public ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroup, ImageView imageView, View firstDivider, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView secondDivider, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setViewModel(@Nullable PersonalTrainerDetailViewModel viewModel);

}
