/*
 * Maps a booking activity to its name upper-cased in the device's default locale, usable wherever
 * a plain function is expected.
 */
package app.booking.search

import com.nordaza.domain.apirx.models.booking.Activity
import java.util.Locale

object ActivityNameUppercaser : (Activity) -> String {
    override operator fun invoke(activity: Activity): String {
        return activity.name.uppercase(Locale.getDefault())
    }
}
