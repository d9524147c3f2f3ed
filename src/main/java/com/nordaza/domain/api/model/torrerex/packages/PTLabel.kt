package com.nordaza.domain.api.model.torrerex.packages

import com.nordaza.domain.apirx.models.packages.TorreRexLabel
import hb.b_2
import java.util.Calendar

data class PTLabel(
    @b_2("Priority")
    val priority: Int,
    @b_2("Type")
    val type: String,
    @b_2("Content")
    val content: String
) {
    fun unwrap(): TorreRexLabel {
        // Priority goes in as text (3 becomes "3"). The two timestamps come from separate Calendar
        // calls and can differ slightly.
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
