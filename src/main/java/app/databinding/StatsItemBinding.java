/*
 * Binds a stats row of three text views (training, team and calories) to an item model whose
 * values are observable string fields. setSummary sets flag 8 and invalidateAll sets flag 16.
 * onFieldChange sets flags 1, 2 and 4 when the training, team or calories field reports a change
 * (local ids 0, 1, 2). executeBindings tests each view against its own bit combined with 8 and 16,
 * so a single field change rewrites just its text view. It also re-registers observation of the
 * fields it reads.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ItemCardModel;

public class StatsItemBinding extends SummaryBinding {

    // Bit set of bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public StatsItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private StatsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 local observable fields; the slots hold the layout (0), training (1), team (2) and
        // calories (3).
        super(bindingComponent, view, 3, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.calorieText.setTag(null);
        this.trainingText.setTag(null);
        this.teamText.setTag(null);
        this.layout.setTag(null);
        view.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 17 is the only one accepted, and it goes through setSummary so the flag and
        // notification are set in one place.
        if (17 != i) {
            return false;
        }
        setSummary((ItemCardModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            // A nonzero fieldId is a single-property notice on the field, which these bindings do
            // not use.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // app.databinding.SummaryBinding
    public void setSummary(ItemCardModel statsSummary) {
        this.summary = statsSummary;
        synchronized (this) {
            // Flag 8 appears in every mask of executeBindings, so a new summary rewrites all four
            // view properties.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        ObservableField<String> caloriesField;
        String calories;
        int teamVisibility;
        ObservableField<String> teamField;
        ObservableField<String> trainingField;
        String training;
        String team;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemCardModel itemCardModel = this.summary;
        // 31 is 1|2|4|8|16, i.e. any pending change at all.
        if ((flags & 31) != 0) {
            // 25 is 1|8|16. If only the training field changed, the flags are 1: 1 & 25 = 1, while
            // 1 & 26, 1 & 28 and 1 & 24 are all 0, so only the training text is rewritten.
            if ((flags & 25) != 0) {
                if (itemCardModel != null) {
                    trainingField = itemCardModel.training;
                } else {
                    trainingField = null;
                }
                // Observes this field in local slot 0, so its later changes arrive as
                // onFieldChange(0, ...); passing null stops observing the old field.
                updateRegistration(0, trainingField);
                if (trainingField != null) {
                    training = trainingField.get();
                } else {
                    training = null;
                }
            } else {
                training = null;
            }
            if ((flags & 24) != 0) {
                // 0 is View.VISIBLE and 8 is View.GONE. The team text is shown for a null model
                // and hidden only when a model has showTeam false.
                teamVisibility = (itemCardModel == null || (itemCardModel != null && itemCardModel.showTeam)) ? 0 : 8;
            } else {
                teamVisibility = 0;
            }
            // 26 is 2|8|16: team field change, new summary or full invalidation.
            if ((flags & 26) != 0) {
                if (itemCardModel != null) {
                    teamField = itemCardModel.team;
                } else {
                    teamField = null;
                }
                updateRegistration(1, teamField);
                if (teamField != null) {
                    team = teamField.get();
                } else {
                    team = null;
                }
            } else {
                team = null;
            }
            // 28 is 4|8|16: calories field change, new summary or full invalidation.
            if ((flags & 28) != 0) {
                if (itemCardModel != null) {
                    caloriesField = itemCardModel.calories;
                } else {
                    caloriesField = null;
                }
                updateRegistration(2, caloriesField);
                if (caloriesField != null) {
                    calories = caloriesField.get();
                } else {
                    calories = null;
                }
            } else {
                calories = null;
            }
        } else {
            calories = null;
            teamVisibility = 0;
            team = null;
            training = null;
        }
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.calorieText, calories);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.trainingText, training);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.teamText, team);
        }
        if ((flags & 24) != 0) {
            // 24 is 8|16, because visibility depends on showTeam, which is a plain field and not
            // observed.
            this.teamText.setVisibility(teamVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 16 passes every mask, so the constructor's call makes the first bind set all
            // views and registrations.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
}
