/*
 * Dispatches keypad presses to a NumberInputActivity according to kind: 0 is a digit, 1 the
 * decimal separator, 2 backspace and 3 clear. Any other kind cancels by setting result 0
 * (RESULT_CANCELED) and finishing.
 */
package app.workouts.listeners;

import android.app.Activity;
import android.view.View;

public final class NumberInputClickListener implements View.OnClickListener {
    public final NumberInputActivity target;
    public final int                 kind;

    public NumberInputClickListener(NumberInputActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final NumberInputActivity target = this.target;
                // SparseIntArray.get returns 0 for an unknown ID, so a view outside the digit map
                // enters 0.
                target.onDigitInput(target.digitButtonIds.get(v.getId()));
                break;
            }
            case 1: {
                final NumberInputActivity target2 = this.target;
                target2.onDecimalInput(target2.decimalSeparator);
                break;
            }
            case 2:
                target.onBackspace();
                break;
            case 3:
                target.onClear();
                break;
            default:
                // This cancels directly and does not go through onBackPressed, so an override of
                // that method is not run.
                final Activity target3 = this.target;
                target3.setResult(0);
                target3.finish();
                break;
        }
    }

}
