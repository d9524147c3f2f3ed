package urls

import android.net.Uri

/** The URI's query parameters by name, each with its first value. */
fun Uri.queryParameters(): Map<String, String?> =
    queryParameterNames.associateWith { getQueryParameter(it) }
