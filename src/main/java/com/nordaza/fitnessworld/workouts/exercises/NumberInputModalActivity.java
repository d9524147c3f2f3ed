/*
 * A numeric keypad that builds a number in a text buffer, limited to 6 characters and one decimal
 * separator, and returns the value parsed with numberFormat as the "result_value" extra. Every
 * edit calls refreshDisplay, which re-evaluates the buttons and shows "-" when the buffer is
 * empty. onCreate preloads the buffer from "argument_default_value" when that value is not
 * negative.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import android.content.Intent;
import android.os.Bundle;

import app.workouts.listeners.NumberInputActivity;

import java.math.BigDecimal;
import java.text.ParseException;

public class NumberInputModalActivity extends NumberInputActivity  {
    public final StringBuilder input = new StringBuilder();

    @Override
    public void onDecimalInput(String text) {
        boolean isChanged = false;
        if (canAppend(decimalSeparator)) {
            input.append(decimalSeparator);
            isChanged = true;
        }
        if (isChanged) {
            refreshDisplay();
        }
    }

    @Override
    public void onDigitInput(int digit) {
        boolean isChanged = false;
        String append = String.valueOf(digit);
        if (canAppend(append)) {
            input.append(append);
            isChanged = true;
        }
        if (isChanged) {
            refreshDisplay();
        }
    }

    @Override
    public void onClear() {
        if (parseValue() != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("result_value", parseValue().doubleValue());
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    public final void refreshDisplay() {
        // Enabled only when fractions are allowed and a separator could still be appended, meaning
        // none is present yet and fewer than 6 characters have been entered.
        confirmButton.setEnabled(allowFractions && canAppend(decimalSeparator));
        backspaceButton.setEnabled(input.length() > 0);
        // Enabled only for a parsed value above zero: "0" leaves it disabled, while "0", the
        // separator and "5" enable it.
        clearButton.setEnabled(parseValue() != null && parseValue().doubleValue() > BigDecimal.ZERO.doubleValue());
        valueView.setText(input.length() == 0 ? "-" : input);
    }

    @Override
    public void onBackspace() {
        // refreshDisplay disables the backspace button whenever the buffer is empty.
        input.deleteCharAt(input.length() - 1);
        refreshDisplay();
    }

    public final boolean canAppend(String string) {
        // With "12" followed by the separator and "5", another separator is rejected, and a
        // 6-character buffer rejects every further input.
        boolean containsDecimal = string.equals(decimalSeparator) && input.indexOf(decimalSeparator) >= 0;
        return !containsDecimal && input.length() < 6;
    }

    public final Number parseValue() {
        String value = input.toString();
        Number number = null;
        try {
            // NumberFormat.parse reads the longest valid prefix, so "12" followed by a trailing
            // separator still yields 12.
            number = numberFormat.parse(value);
        } catch (ParseException parseException) {
            value = input.toString();
        }
        return number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of -1 means no preset. With fractions, 2.5 becomes "2", the separator and
        // "5", and 3.0 keeps its trailing "0". Without fractions, 2.9 is truncated to 2.
        final double defaultValue = getIntent().getDoubleExtra("argument_default_value", -1);
        if (defaultValue >= 0) {
            if (allowFractions) {
                input.append(String.valueOf(defaultValue).replace(".", decimalSeparator));
            } else {
                input.append((int) defaultValue);
            }
        }
        refreshDisplay();
    }
}
