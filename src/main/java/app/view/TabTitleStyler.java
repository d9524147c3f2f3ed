/*
 * Restyles each tab title of a TabLayout in the primary_bold font by wrapping its text in a
 * SpannableString that carries a CustomTypefaceSpan. Missing tabs and tabs with null or empty text
 * are skipped.
 */
package app.view;

import android.content.Context;
import android.text.SpannableString;

import com.google.android.material.tabs.TabLayout;

public class TabTitleStyler {
    public static void applyTabFonts(Context context, TabLayout tabLayout) {
        int tabCount = tabLayout.getTabCount();
        for(int i = 0; i < tabCount; ++i) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null) {
                CharSequence text = tab.getText();
                if(text != null && !text.equals("")) {
                    SpannableString title = new SpannableString(text);
                    // A new span, and so a new font lookup, is created for every tab.
                    CustomTypefaceSpan span = new CustomTypefaceSpan(context, com.nordaza.fitnessworld.R.font.primary_bold);  // font resource id
                    // The span covers the whole title, from 0 to its length.
                    title.setSpan(span, 0, text.length(), 33);
                    tab.setText(title);
                }
            }
        }
    }
}
