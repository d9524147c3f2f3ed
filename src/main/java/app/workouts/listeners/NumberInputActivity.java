/*
 * Shared keypad screen for number entry. onCreate binds the layout's views, reads the unit and the
 * fraction flag from the launching intent, and attaches a NumberInputClickListener to every digit
 * key and to the decimal, backspace, clear and cancel controls. The listener routes presses back
 * into the four abstract hooks, which subclasses implement to build the value. Cancelling by
 * button or by Back finishes with RESULT_CANCELED.
 */
package app.workouts.listeners;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.databinding.ButtonPanelBinding;
import app.ui.base.BindingActivity;

/**
 * Base class for entering a number with an on-screen keypad.
 */
public abstract class NumberInputActivity extends BindingActivity<ButtonPanelBinding> {
    public TextView       valueView;
    public TextView       unitView;
    public Button         confirmButton;
    public ImageButton    backspaceButton;
    public Button         clearButton;
    public Button         cancelButton;
    /**
     * Comes from the "unit" intent extra and is null when the launcher omits it.
     */
    public String         unit;
    /**
     * Comes from the "allow_fractions" extra and is false when it is absent.
     */
    public boolean        allowFractions          = false;
    /**
     * Maps the IDs of the digits buttons to their corresponding numbers.
     */
    public SparseIntArray digitButtonIds          = new SparseIntArray();
    /**
     * Locale number format with at least one fraction digit, so 5 formats as 5.0 in an English
     * locale.
     */
    public final NumberFormat numberFormat        = NumberFormat.getNumberInstance();
    /**
     * Assigned once, in the instance initializer below, from the format's locale symbols.
     */
    public final String decimalSeparator;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_number_input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButtonPanelBinding binding = this.binding;
        valueView = binding.textView3;
        unitView = binding.text;
        confirmButton = binding.messageButton;
        backspaceButton = binding.image;
        clearButton = binding.removeButton;
        cancelButton = binding.addButton;

        unit = getIntent().getStringExtra("unit");
        allowFractions = getIntent().getBooleanExtra("allow_fractions", false);

        unitView.setText(unit);

        // Each of the ten IDs must resolve to a Button in this layout. All of them get a kind 0
        // listener, which looks the digit up again from the clicked view's ID.
        for (int i = 0; i < digitButtonIds.size(); i++) {
            Button digitButton = findViewById(digitButtonIds.keyAt(i));
            digitButton.setOnClickListener(new NumberInputClickListener(this, 0));
        }

        // The view bound as confirmButton acts as the decimal key: it shows the locale separator
        // and reports it through onDecimalInput.
        confirmButton.setText(decimalSeparator);
        confirmButton.setOnClickListener(new NumberInputClickListener(this, 1));
        backspaceButton.setOnClickListener(new NumberInputClickListener(this, 2));
        clearButton.setOnClickListener(new NumberInputClickListener(this, 3));
        cancelButton.setOnClickListener(new NumberInputClickListener(this, 4));
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED, the same result the cancel button sets.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Hooks called by NumberInputClickListener: backspace, clear, the decimal key with the
     * separator string, and a digit key with its value 0 to 9.
     */
    public abstract void onBackspace();

    public abstract void onClear();

    public abstract void onDecimalInput(String decimalSeparator);

    public abstract void onDigitInput(int n);

    {
        // This instance initializer runs after the field initializers above, so numberFormat
        // exists before it is configured. It is also the only place the final decimalSeparator is
        // assigned.
        digitButtonIds.put(R.id.number_button_0, 0);
        digitButtonIds.put(R.id.number_button_1, 1);
        digitButtonIds.put(R.id.number_button_2, 2);
        digitButtonIds.put(R.id.number_button_3, 3);
        digitButtonIds.put(R.id.number_button_4, 4);
        digitButtonIds.put(R.id.number_button_5, 5);
        digitButtonIds.put(R.id.number_button_6, 6);
        digitButtonIds.put(R.id.number_button_7, 7);
        digitButtonIds.put(R.id.number_button_8, 8);
        digitButtonIds.put(R.id.number_button_9, 9);
        numberFormat.setMinimumFractionDigits(1);
        // In a German locale this gives ","; a NumberFormat that is not a DecimalFormat falls back
        // to ".".
        decimalSeparator = (numberFormat instanceof DecimalFormat)
                ? String.valueOf(((DecimalFormat)numberFormat).getDecimalFormatSymbols().getDecimalSeparator())
                : ".";
    }
}
