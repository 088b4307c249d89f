/*
 * Callback that receives Play's AppUpdateInfo and launches the immediate update flow over
 * MainActivity.
 */
package com.zenlevia.zenlevia

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class CheckForUpdateListener internal constructor(
    private val appUpdateManager: AppUpdateManager,
    private val activity: MainActivity
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // An update must be available and the IMMEDIATE type allowed, or nothing happens;
        // UPDATE_REQUEST_CODE lets the activity recognise the flow's result.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(
                AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, activity.UPDATE_REQUEST_CODE)
        }
    }
}
