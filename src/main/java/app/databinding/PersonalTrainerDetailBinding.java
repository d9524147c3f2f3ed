/*
 * Binds a personal trainer center view model to a card with a title, an address and a map view.
 * The model arrives as variable 17 through setVariable. executeBindings reads its four observable
 * fields and registers them as local fields 0 to 3, so later changes come back through
 * onFieldChange, then writes the values to the views. Each source of change owns a bit in
 * dirtyFlags, and executeBindings tests masks of those bits so only the affected views are
 * rebound. Clicking the card posts the model's center to its openCenterEvent through
 * TrainerClickListener.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.PersonalTrainerDetailCenterViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.activity.callbacks.SingleUseValue;
import app.bindings.MapViewDataBindingAdapter;
import app.touch.ViewUtilsKt;
import com.google.android.gms.maps.OnMapReadyCallback;

public class PersonalTrainerDetailBinding extends MapViewBinding {
    /**
     * The location card goes to slot 5 and the linear layout to slot 6 of the seven-slot array;
     * slots 0 to 4 are filled without this map.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * A single instance is reused across passes; executeBindings only swaps the model it points
     * at.
     */
    public TrainerClickListener clickHandler;
    /**
     * Bit 1 is the lifecycle state field, 2 the title field, 4 the address field, 8 the map
     * callback field, 16 a new model and 32 a full invalidation. The -1 start is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * The clickable card comes from slot 1, the title text from slot 2 and the address text from
     * slot 3.
     */
    public final CardView mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    static {
        viewIndexes.put(R.id.location_card, 5);
        viewIndexes.put(R.id.linear_layout, 6);
    }

    public PersonalTrainerDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private PersonalTrainerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one per observable of the model. Their ids 0 to 3 must
        // match the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 4, (LinearLayout) bindings[6], (FrameLayout) bindings[5], (MapView) bindings[4]);
        ((MapView) this.imageView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (CardView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, then schedules the first
        // full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Maps a change in one registered observable to its bit: local field 0 sets 1, field 1 sets 2,
     * field 2 sets 4, field 3 sets 8. Only fieldId 0 counts. Any other fieldId, or a local id
     * above 3, returns false, and the caller then requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 17 is stored. Bit 16 lies in every mask below, so a new model rebinds
        // every view; other ids return false.
        if (17 == variableId) {
            this.extra = (PersonalTrainerDetailCenterViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            notifyPropertyChanged(17);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PersonalTrainerDetailCenterViewModel model = (PersonalTrainerDetailCenterViewModel) this.extra;
        androidx.lifecycle.Lifecycle.Event lifecycleState;
        OnMapReadyCallback mapCallback;
        String title;
        String address;
        TrainerClickListener listener;
        // Mask 63 covers all six bits; when none is set nothing is read and every local stays
        // null.
        if ((63 & dirty) != 0L) {
            // Mask 57 is 32+16+8+1, so state and callback are reread on full invalidation, a new
            // model, or a change of either field. For example, if only the callback changed, dirty
            // is 8 and 57 & 8 is 8, so both fields are reread and the map is driven again.
            if ((57 & dirty) != 0L) {
                androidx.databinding.ObservableField stateField;
                androidx.databinding.ObservableField callbackField;
                if (model != null) {
                    stateField = model.lifecycleState;
                    callbackField = model.mapCallback;
                } else {
                    stateField = null;
                    callbackField = null;
                }
                // updateRegistration moves the listener from the previous observable to the
                // current one, or drops it when the model is null, so fields of a replaced model
                // stop causing rebinds.
                updateRegistration(0, stateField);
                updateRegistration(3, callbackField);
                if (stateField != null) {
                    lifecycleState = (androidx.lifecycle.Lifecycle.Event) stateField.get();
                } else {
                    lifecycleState = null;
                }
                if (callbackField != null) {
                    mapCallback = (OnMapReadyCallback) callbackField.get();
                } else {
                    mapCallback = null;
                }
            } else {
                lifecycleState = null;
                mapCallback = null;
            }
            // Mask 50 is 32+16+2. The title is reread only on full invalidation, a new model or a
            // title change; otherwise it stays null, but the setText below uses the same mask, so
            // it is not written.
            if ((50 & dirty) != 0L) {
                androidx.databinding.ObservableField titleField;
                if (model != null) {
                    titleField = model.title;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Mask 52 is 32+16+4, the same rule for the address.
            if ((52 & dirty) != 0L) {
                androidx.databinding.ObservableField addressField;
                if (model != null) {
                    addressField = model.address;
                } else {
                    addressField = null;
                }
                updateRegistration(2, addressField);
                if (addressField != null) {
                    address = (String) addressField.get();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
            // Mask 48 is 32+16, so the click handler is refreshed only when the model itself may
            // have changed. With a null model the listener is null and the card's click handler is
            // cleared.
            if ((48 & dirty) != 0L && model != null) {
                listener = this.clickHandler;
                if (listener == null) {
                    listener = new TrainerClickListener();
                    this.clickHandler = listener;
                }
                listener.viewModel = model;
            } else {
                listener = null;
            }
        } else {
            lifecycleState = null;
            address = null;
            listener = null;
            mapCallback = null;
            title = null;
        }
        // The state index comes from MapViewDataBindingAdapter.branchOf. Index 2 calls onResume, 3
        // onPause and 4 onStop; a null state gives -1, which does nothing.
        if ((57 & dirty) != 0L) {
            // Forwards the bound lifecycle state to the map view.
            MapView view = (MapView) this.imageView;
            int stateIndex;
            if (lifecycleState == null) {
                stateIndex = -1;
            } else {
                stateIndex = MapViewDataBindingAdapter.branchOf(lifecycleState);
            }
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    if (stateIndex != 3) {
                        if (stateIndex != 4) {
                            // Index 5 calls onCreate with a new empty Bundle before getMapAsync.
                            // That order must be kept. Indexes outside 1 to 5 do nothing.
                            if (stateIndex == 5) {
                                if (view != null) {
                                    view.onCreate(new Bundle());
                                }
                                if (view != null) {
                                    view.getMapAsync(mapCallback);
                                }
                            }
                        } else if (view != null) {
                            view.onStop();
                        }
                    } else if (view != null) {
                        view.onPause();
                    }
                } else if (view != null) {
                    view.onResume();
                }
            } else if (view != null) {
                // Index 1 starts the map view.
                view.onStart();
            }
        }
        // Each write uses the same mask as its read above, so a value left null because its bits
        // were clear never overwrites a view.
        if ((48 & dirty) != 0L) {
            ViewUtilsKt.setOnClickListener(this.mboundView0, listener);
        }
        if ((50 & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((52 & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, address);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask in executeBindings, so a full invalidation rereads and
            // rewrites every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Holds the model from the last pass. onClick wraps the model's center in a new SingleUseValue
     * and sets it on openCenterEvent, so each click posts a fresh value. It relies on viewModel
     * being set, which executeBindings does before attaching it.
     */
    public static class TrainerClickListener implements View.OnClickListener {
        public PersonalTrainerDetailCenterViewModel viewModel;

        @Override
        public void onClick(View view) {
            PersonalTrainerDetailCenterViewModel viewModel = this.viewModel;
            viewModel.openCenterEvent.setValue(new SingleUseValue<>(viewModel.center));
        }
    }
}
