/*
 * Each public method builds one JSONObject and passes it to send with a type name ("event",
 * "duration", "error", "purchase", or the caller's name for logEvent). send adds the current user
 * id and the wall-clock time and writes a single info line. setUserId changes shared state that
 * every later send reads, so an event carries whatever id was set when it was sent.
 */
package analytics

import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.json.JSONObject

/**
 * The app's one event tracker: screen events (category, page, action, optional JSON data),
 * durations, errors and the marketing events (af_*). The analytics service itself is not part of
 * this build: send() stands in for it and writes each event to the log.
 */
object EventTracker {
    private const val TAG = "EventTracker"
    private var userId: String? = null

    /**
     * A null data leaves the "data" key out, because org.json's put removes a key when the value
     * is null.
     */
    fun track(category: String, page: String, action: String, data: String? = null) {
        send("event", JSONObject().put("category", category).put("page", page).put("action", action)
            .put("data", data))
    }

    fun trackDuration(category: String, page: String, action: String, duration: Long, data: String? = null) {
        send("duration", JSONObject().put("category", category).put("page", page).put("action", action)
            .put("duration", duration).put("data", data))
    }

    fun logError(category: String, page: String, action: String, code: Int, error: Throwable) {
        // The error goes in as its toString text (class name and message), not as a stack trace.
        send("error", JSONObject().put("category", category).put("page", page).put("action", action)
            .put("code", code).put("error", error.toString()))
    }

    /** Events sent after this carry the user id. */
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun logEvent(name: String, values: Map<String, Any?>) {
        // Every value becomes its string form first. A caller key named "userId" or "time" is
        // overwritten in send.
        send(name, JSONObject(values.mapValues { it.value?.toString() }))
    }

    fun logPurchase(purchase: Purchase, skuDetails: SkuDetails?) {
        // products is sent as the list's toString text. price and currency drop out when
        // skuDetails is null.
        send("purchase", JSONObject().put("orderId", purchase.orderId).put("products", purchase.products.toString())
            .put("price", skuDetails?.price).put("currency", skuDetails?.priceCurrencyCode))
    }

    /** Stand-in for the analytics service: one log line per event. */
    private fun send(type: String, body: JSONObject) {
        // userId is read at send time, and a null id leaves the key out.
        body.put("userId", userId).put("time", System.currentTimeMillis())
        Log.i(TAG, "$type $body")
    }
}
