package com.nordaza.domain.apirx.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordaza.domain.api.model.user.Addon
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One entry of the news feed (GET news, news/all) or a push's action. The type decides what the
 * item screen offers: a consent switch, the newsletter switch, an add-on or unfreeze slider.
 */
@Parcelize
class NewsItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("gif") val gifUrl: String? = null,
    @SerializedName("published_at") val publishedAt: Date? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("gdpr_type") val gdprType: GdprType? = null,
    @SerializedName("addon") val addon: Addon? = null,
    @SerializedName("membership_name") val membershipName: String? = null,
    @SerializedName("membership_price") val membershipPrice: String? = null,
) : Parcelable, NotificationBaseItemAction {

    /** The gif when there is one, else the image. */
    fun getAvailableMediaUrl(): String? = gifUrl ?: imageUrl

    /** An unfreeze offer needs the membership it reactivates. */
    fun isValidTypeUnfreezeMembership(): Boolean = type == Type.UNFREEZE_MEMBERSHIP && membershipName != null

    enum class Type {
        @SerializedName("gdpr_permission") GDPR_PERMISSION,
        @SerializedName("newsletter_permission") NEWS_LETTER_PERMISSION,
        @SerializedName("addon") ADDON,
        @SerializedName("unfreeze_membership") UNFREEZE_MEMBERSHIP,
        @SerializedName("classes_list") CLASSES_LIST,
    }
}
