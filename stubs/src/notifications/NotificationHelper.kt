// Stand-in for Firebase App Distribution's notification channel helper (not served): holds the context, posts nothing.
package notifications

import android.content.Context

class NotificationHelper(val context: Context)
