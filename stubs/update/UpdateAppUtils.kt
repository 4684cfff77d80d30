// Stand-in for UpdateAppUtils (not served here): update() shows the update over the current
// activity: title, content and an update button that opens the apk URL; a forced update can't be
// declined, dismissed or left (no cancel button, not cancelable, it stays after the button).
package update

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import model.UpdateConfig

class UpdateAppUtils private constructor() {
    private var apkUrl: String? = null
    private var config = UpdateConfig()
    private var title: CharSequence? = null
    private var content: CharSequence? = null

    fun apkUrl(url: String?) = apply { apkUrl = url }

    fun updateConfig(config: UpdateConfig) = apply { this.config = config }

    fun updateTitle(title: CharSequence?) = apply { this.title = title }

    fun updateContent(content: CharSequence?) = apply { this.content = content }

    fun update() {
        val activity = current ?: return
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(content)
            .setPositiveButton("立即更新", null).setCancelable(!config.force)
        if (!config.force) builder.setNegativeButton("取消", null)
        val dialog = builder.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)))
            if (!config.force) dialog.dismiss()
        }
    }

    companion object {
        private var current: Activity? = null

        /** Follows the activity in front, over which update() shows. */
        @JvmStatic
        fun init(context: Context) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    current = activity
                }

                override fun onActivityResumed(activity: Activity) {
                    current = activity
                }

                override fun onActivityDestroyed(activity: Activity) {
                    if (current === activity) current = null
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }

        @JvmStatic
        fun getInstance() = UpdateAppUtils()
    }
}
