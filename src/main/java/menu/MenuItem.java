/*
 * Home menu entries. Each constant maps to one icon drawable and one title string resource through
 * two switch methods.
 */
package menu;

import com.nordaza.fitnessworld.R;

import kotlin.NoWhenBranchMatchedException;

public enum MenuItem {
    BOOKING,
    PERSONAL_TRAINING,
    WORKOUTS,
    CHALLENGES,
    MY_DEVELOPMENT,
    STATISTICS,
    BUDDIES,
    SUPPORT,
    CENTERS,
    TROPHIES,
    SHOP,
    WEB_ERROR_REPORTING,
    WEB_MEMBER_CONDITIONS,
    WEB_HOUSE_RULES;

    /**
     * Each constant has its own case, so the default branch fires only if a constant is added
     * without a matching case here.
     */
    public final int getDrawableRes() {
        int i;
        // The cases match constants by name, so their order here differs from the declaration
        // order without effect.
        switch (this) {
            case BOOKING:
                i = R.drawable.icon_home_booking;
                break;
            case PERSONAL_TRAINING:
                i = R.drawable.icon_home_pt;
                break;
            case WORKOUTS:
                i = R.drawable.icon_home_program;
                break;
            case CHALLENGES:
                i = R.drawable.icon_home_challenge;
                break;
            case MY_DEVELOPMENT:
                i = R.drawable.icon_home_analyse;
                break;
            case STATISTICS:
                i = R.drawable.icon_home_statistics;
                break;
            case BUDDIES:
                i = R.drawable.icon_home_buddies;
                break;
            case CENTERS:
                i = R.drawable.icon_home_centers;
                break;
            case TROPHIES:
                i = R.drawable.icon_home_trophies;
                break;
            case SHOP:
                i = R.drawable.icon_home_shop;
                break;
            case SUPPORT:
                i = R.drawable.icon_home_support;
                break;
            case WEB_ERROR_REPORTING:
                i = R.drawable.icon_home_error_reporting;
                break;
            case WEB_MEMBER_CONDITIONS:
                i = R.drawable.icon_home_member_conditions;
                break;
            case WEB_HOUSE_RULES:
                i = R.drawable.icon_home_house_rules;
                break;
            // Mirrors Kotlin's exhaustive when: a constant with no case throws here instead of
            // returning a missing resource id.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return i;
    }

    /**
     * Uses the same exhaustive pattern as getDrawableRes. A new constant needs a case in both
     * methods, or the call throws.
     */
    public final int getTitleRes() {
        int i;
        switch (this) {
            case BOOKING:
                i = R.string.menu_booking_title;
                break;
            case PERSONAL_TRAINING:
                i = R.string.menu_personal_training_title;
                break;
            case WORKOUTS:
                i = R.string.menu_workout_programs_title;
                break;
            case CHALLENGES:
                i = R.string.menu_challenges_title;
                break;
            case MY_DEVELOPMENT:
                i = R.string.menu_my_development_title;
                break;
            case STATISTICS:
                i = R.string.menu_statistics_title;
                break;
            case BUDDIES:
                i = R.string.menu_buddies_title;
                break;
            case CENTERS:
                i = R.string.menu_centers_title;
                break;
            case TROPHIES:
                i = R.string.menu_trophies_title;
                break;
            case SHOP:
                i = R.string.menu_shop_title;
                break;
            case SUPPORT:
                i = R.string.menu_customer_support_title;
                break;
            case WEB_ERROR_REPORTING:
                i = R.string.menu_hail_help_title;
                break;
            case WEB_MEMBER_CONDITIONS:
                i = R.string.menu_membership_terms_title;
                break;
            case WEB_HOUSE_RULES:
                i = R.string.menu_house_rules_title;
                break;
            // Reached only by a constant that has no title case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return i;
    }
}
