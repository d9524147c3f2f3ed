package app.cpr;

import android.content.Context;

import com.nordaza.fitnessworld.R;

/** Whether this build asks members for their CPR consent: the boolean resource cpr_enabled. */
public final class CprSupport {
    private CprSupport() {
    }

    public static boolean isEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.cpr_enabled);
    }
}
