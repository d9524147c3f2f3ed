/*
 * Runs one of three unrelated jobs when called, chosen by which public constructor built it. The
 * jobs are filtering activity items for a search query, loading a video through
 * VideoPlayerViewModel.loadMediaSource, and building cast MediaInfo for a training program. Each
 * constructor stores its arguments untyped in f1 to f3 together with a kind code. call casts them
 * back according to that code, so each constructor's argument order must match the casts in call.
 */
package app.booking.picker

import android.net.Uri
import app.dravivik.VideoFormats
import app.util.AppUtilsKt.getString
import app.util.AppUtilsKt.getVideoUrlOrEmpty
import app.workout.ui.WorkoutDetailViewModel
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel
import java.util.Locale
import java.util.concurrent.Callable
import java.util.regex.Pattern

/** Deferred work selected by [kind]: activity search, video loading or cast media info. */
class DeferredTask private constructor(private val kind: Int, private val f1: Any?, private val f2: Any?, private val f3: Any?) : Callable<Any?> {

    constructor(videoUrl: String, viewModel: VideoPlayerViewModel, videoType: VideoFormats.VideoFormat) :
        this(1, videoUrl, viewModel, videoType)

    constructor(query: String, picker: ActivityPicker, allActivities: List<ActivityItem>) :
        this(0, query, picker, allActivities)

    constructor(videoType: VideoFormats.VideoFormat, trainingProgram: WorkoutTrainingProgram, workoutDetailViewModel: WorkoutDetailViewModel) :
        this(2, videoType, trainingProgram, workoutDetailViewModel)

    /**
     * Only codes 0 and 1 are matched explicitly. Every other code, including 2, goes to
     * buildMediaInfo.
     */
    override fun call(): Any? = when (kind) {
        0 -> searchActivities(
            f1 as String,
            f2 as ActivityPicker,
            f3 as List<ActivityItem>
        )
        1 -> VideoPlayerViewModel.loadMediaSource(
            f1 as String,
            f2 as VideoPlayerViewModel,
            f3 as VideoFormats.VideoFormat
        )
        else -> buildMediaInfo(
            f1 as VideoFormats.VideoFormat,
            f2 as WorkoutTrainingProgram,
            f3 as WorkoutDetailViewModel
        )
    }

    private fun searchActivities(query: String, picker: ActivityPicker, allActivities: List<ActivityItem>): io.reactivex.internal.operators.single.SingleJust<ArrayList<Any>> {
        val filterText = query.lowercase(Locale.getDefault())
        // The query is quoted, so regex characters in it match literally. The leading \b makes a
        // match start at a word boundary, so "yo" matches "power yoga" but not "kayo". Both sides
        // are lowercased with the default locale, which makes the search case-insensitive. An
        // empty query matches any name containing at least one word character.
        val pattern = ("\\b" + Pattern.quote(filterText) + ".*\\b").toRegex()

        val results = ArrayList<Any>()

        // Header
        val headerTitle = picker.appContext.getString(R.string.bookings_search_title)
        // The header always comes first, whether or not anything matches.
        val headerViewModel = HeaderItemViewModel(headerTitle, false, null)
        results.add(headerViewModel)

        // Filter
        val filtered = ArrayList<ActivityItem>()
        for (activity in allActivities) {
            if (pattern.containsMatchIn(activity.activityName.lowercase(Locale.getDefault()))) {
                filtered.add(activity)
            }
        }

        // When nothing matches, the list is the header followed by EmptyListItem.INSTANCE, so the
        // result is never empty.
        if (filtered.isEmpty()) {
            results.add(EmptyListItem.INSTANCE)
        } else {
            results.addAll(filtered)
        }

        // The list is already complete, so it is wrapped as a ready value rather than deferred
        // further.
        return io.reactivex.internal.operators.single.SingleJust(results)
    }

    private fun buildMediaInfo(videoType: VideoFormats.VideoFormat, trainingProgram: WorkoutTrainingProgram, workoutDetailViewModel: WorkoutDetailViewModel): MediaInfo {
        // MP4 and M3U8 get their own MIME types, and every other format is sent as
        // "video/x-unknown".
        val mimeType = when (videoType) {
            VideoFormats.VideoFormat.MP4 -> "application/mp4"
            VideoFormats.VideoFormat.M3U8 -> "application/x-mpegURL"
            else -> "video/x-unknown"
        }

        val capturedVideoUrl = Uri.parse(getVideoUrlOrEmpty(trainingProgram))
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        // When the program has no title, a string resource fetched through the view model is used
        // instead.
        val videoTitle = trainingProgram.title ?: getString(workoutDetailViewModel, R.string.workout_programs_details_video_title)
        movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", videoTitle)

        val videoDescription = trainingProgram.description
        // A null description becomes an empty subtitle.
        movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", videoDescription ?: "")

        // An image is attached only when the program has an imageUrl.
        if (trainingProgram.imageUrl != null) {
            val encodedImageUrl = Uri.parse(trainingProgram.imageUrl)
            movieMetadata.addImage(WebImage(encodedImageUrl))
        }

        // Buffered marks on-demand playback rather than a live stream.
        return MediaInfo.Builder(capturedVideoUrl.toString())
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(mimeType)
            .setMetadata(movieMetadata)
            .build()
    }
}
