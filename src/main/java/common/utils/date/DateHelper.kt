package common.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Calendar days as the task page keeps them in MMKV: "yyyy-MM-dd".
 */
object DateHelper {

    /** Today, as stored. */
    @JvmStatic
    fun getToday(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** Whether a stored day is another day than today. */
    @JvmStatic
    fun isNotToday(date: String?): Boolean = date != getToday()
}
