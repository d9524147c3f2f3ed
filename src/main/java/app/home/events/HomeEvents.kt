/*
 * Plain event types, each holding only the value its handler needs; events with the same payload,
 * such as the two URL events, differ only by class, so a handler chooses its action by type.
 */
package app.home.events

import com.nordaza.domain.api.model.GdprTexts
import com.nordaza.domain.api.model.NotificationCountResponse
import com.nordaza.domain.api.model.user.User
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram
import com.nordaza.domain.apirx.models.booking.Activity
import menu.MenuItem
import ui.common.Event

// The events that the home view models post and MainActivity handles.

class OpenUrl(val url: String) : Event()

class OpenExternalUrl(val url: String) : Event()

class OpenWorkoutDetail(val trainingProgram: WorkoutTrainingProgram) : Event()

class OpenActivityDetail(val activity: Activity) : Event()

class OpenMainMenuItem(val menuItem: MenuItem) : Event()

class UserUpdated(val user: User?) : Event()

class NotificationCountUpdated(val response: NotificationCountResponse) : Event()

class GdprTextsLoaded(val texts: GdprTexts) : Event()

/**
 * One shared instance, since logout carries no data.
 */
object LogoutRequested : Event()
