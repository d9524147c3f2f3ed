/*
 * Keypad screen for entering a duration of up to four digits, shown as MM:SS. Digits fill from the
 * right: getDigitsText left-pads the list with zeros and puts the separator after the second
 * character. An initial value from the intent is turned back into digits by setDisplayedTime. The
 * confirm button is hidden and onClear ends the entry. If the seconds part is 60 or more, onClear
 * rewrites the display in normal form; otherwise it returns the total in milliseconds as the
 * result.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import app.workouts.listeners.NumberInputActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeInputModalActivity extends NumberInputActivity {

    /**
     * The entered digits in typing order, most significant first, never more than four.
     */
    public final List<Integer> digits = new ArrayList<>();
    public final String separator = ":";
    public Button zeroButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        zeroButton = findViewById(R.id.number_button_0);

        // -1 means there is no initial value; a null extra from openSettingInput reads the same
        // way.
        long initValueMilliseconds = getIntent().getLongExtra("argument_initial_value", -1);
        if (initValueMilliseconds > -1) {
            setDisplayedTime(initValueMilliseconds);
        } else {
            refreshDisplay();
        }

        confirmButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Durations are whole digits only, so the decimal key is ignored.
     */
    @Override
    public void onDecimalInput(String value) {
        // Do nothing
    }

    @Override
    public void onDigitInput(int digit) {
        if (addDigit(digit)) {
            refreshDisplay();
        }
    }

    @Override
    public void onBackspace() {
        // Removes the most recently typed digit, which is the rightmost one on display.
        boolean shouldDelete = digits.size() != 0;
        if (shouldDelete) {
            digits.remove(digits.size() - 1);
        }

        if (shouldDelete) {
            refreshDisplay();
        }
    }

    @Override
    public void onClear() {
        // For example, digits 1,7,5 read as "01:75". Since 75 is over 59, the display is rewritten
        // from 135000 ms as "02:15" and the screen stays open. An entry of "01:30" instead
        // finishes with 90000.
        String[] split = getDigitsText().split(String.format("\\%s", separator));
        int minutes = Integer.valueOf(split[0]);
        int seconds = Integer.valueOf(split[1]);
        boolean isSecondsOver59 = seconds >= 60;
        if (isSecondsOver59) {
            setDisplayedTime(getTotalMillis());
        } else {
            long milliseconds = getTotalMillis();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result_milliseconds", milliseconds);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }

    }

    /**
     * Once four digits are held the new digit is ignored and false is returned, so callers redraw
     * only when something changed.
     */
    public final boolean addDigit(int digit) {
        if (digits.size() >= 4) {
            return false;
        }
        digits.add(digit);

        return true;
    }

    /**
     * Rebuilds the digit list from milliseconds, dropping any sub-second remainder. Sixty minutes
     * or more is capped at 59:59, because only two minute digits exist.
     */
    public final void setDisplayedTime(long milliseconds) {
        digits.clear();
        long totalSeconds = milliseconds / 1000;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);
        boolean isMinutesOver59 = minutes >= 60;
        if (isMinutesOver59) {
            minutes = 59;
            seconds = 59;
        }
        // Leading zeros are stripped so the digits sit at the right: 90000 gives "130", then
        // digits 1,3,0, shown as "01:30". Zero strips to an empty string and leaves the display at
        // 00:00.
        String time = String.format(Locale.US, "%d%02d", minutes, seconds).replaceFirst("^0+", "");
        for (int i = 0; i < time.length(); i++) {
            addDigit(Integer.valueOf(time.substring(i, i + 1)));
        }
        refreshDisplay();
    }

    /**
     * Pads to four characters with leading zeros, then inserts the separator at index 2. For
     * example, digit 5 becomes "00:05" and digits 1,2,3,4 become "12:34".
     */
    public final String getDigitsText() {
        StringBuilder textBuilder = new StringBuilder();
        int padCount = 4 - digits.size();
        for (int i = 0; i < padCount; i++) {
            textBuilder.append(0);
        }
        for (int digit : digits) {
            textBuilder.append(digit);
        }
        textBuilder.insert(2, separator);

        return textBuilder.toString();
    }

    /**
     * Reads minutes and seconds back from the displayed text, so seconds above 59 count as typed:
     * "01:75" gives 135000.
     */
    public final long getTotalMillis() {
        String[] split = getDigitsText().split(String.format("\\%s", separator));
        int minutes = Integer.valueOf(split[0]);
        int seconds = Integer.valueOf(split[1]);

        return ((minutes * 60) + seconds) * 1000;
    }

    /**
     * Clear, backspace and the zero key are disabled while no digit is entered, so the first digit
     * typed cannot be a zero.
     */
    public final void refreshDisplay() {
        valueView.setText(getDigitsText());
        boolean shouldEnableButtons = !digits.isEmpty();
        clearButton.setEnabled(shouldEnableButtons);
        backspaceButton.setEnabled(shouldEnableButtons);
        zeroButton.setEnabled(shouldEnableButtons);
    }
}
