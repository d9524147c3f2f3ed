package util

import com.nordaza.domain.api.model.workouts.WorkoutSession

/** Position of the first session flagged as the next one, or -1 when none is. */
fun indexOfNextSession(sessions: List<WorkoutSession>): Int = sessions.indexOfFirst { it.isNextSession }
