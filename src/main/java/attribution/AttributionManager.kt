/*
 * Three synchronized setters record the attribution, the adid and the init flag, and each one
 * calls upload. The arrival order therefore does not matter: the upload fires on whichever call
 * completes the set. Only the attribution is cleared after sending, so a later attribution
 * triggers another upload with the kept adid.
 */
package attribution

import app.AppContext
import com.adjust.sdk.AdjustAttribution
import com.pelsazo.everread.lib.utils.ktUtils.getPrefBoolean

/**
 * Collects what Adjust reports at start-up (App.initAdjust): the attribution, the adid and the end
 * of the SDK's initialisation. Each attribution goes up to the server once (AdjustModel), as soon
 * as all three are known, flagged "1" while no attribution answer has come back since install.
 */
object AttributionManager {
    private var attribution: AdjustAttribution? = null
    private var adid: String? = null
    private var initialized = false

    @Synchronized
    fun updateAttribution(attribution: AdjustAttribution) {
        this.attribution = attribution
        upload()
    }

    @Synchronized
    fun updateAdid(adid: String?) {
        // A null or empty adid is ignored and keeps any earlier one.
        if (adid.isNullOrEmpty()) return
        this.adid = adid
        upload()
    }

    @Synchronized
    fun onAdjustInitialized() {
        initialized = true
        upload()
    }

    private fun upload() {
        val attribution = attribution ?: return
        val adid = adid ?: return
        if (!initialized) return
        // Cleared before the upload, so a repeated adid or init call cannot send the same
        // attribution twice.
        this.attribution = null
        // firstOpenApp defaults to true when unset, which gives "1".
        val firstOpen = AppContext.get().getPrefBoolean("firstOpenApp", true)
        AdjustModel.uploadAttribution(attribution, adid, if (firstOpen) "1" else "0")
    }
}
