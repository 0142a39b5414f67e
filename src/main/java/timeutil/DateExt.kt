package timeutil

import app.image.DateFormatter

/** This time in milliseconds, formatted with a SimpleDateFormat [pattern] in the default locale. */
fun Long.formatDate(pattern: String): String = DateFormatter.formatDate(this, pattern)
