/*
 * Converts a deserialized priority, type and content label into a TorreRexLabel.
 */
package com.nordaza.domain.api.model.torrerex.packages

import com.nordaza.domain.apirx.models.packages.TorreRexLabel
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class PTLabel(
    @SerializedName("Priority")
    val priority: Int,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Content")
    val content: String
) {
    fun unwrap(): TorreRexLabel {
        // Priority becomes its decimal text, so 3 gives "3"; both dates take the time of this
        // call.
        return TorreRexLabel(
            -1,
            "",
            this.priority.toString(),
            this.type,
            this.content,
            Calendar.getInstance().time,
            Calendar.getInstance().time
        )
    }
}
