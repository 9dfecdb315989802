package com.sx.architecture.util

import android.util.Base64
import org.json.JSONObject
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Makes the IM UserSig on the device, for tests only: the secret key has to be shipped in the app.
 * The sig is the IM service's signed ticket: an HMAC-SHA256 over the user id, app id and times,
 * packed with them as JSON, deflated and Base64-encoded with '*', '-', '_' for '+', '/', '='.
 */
object GenerateTestUserSig {
    /** The IM application's id and secret key, from the IM console. */
    const val SDKAPPID = 0
    private const val SECRETKEY = "YOUR_IM_SECRET_KEY"

    /** Valid for 7 days. */
    private const val EXPIRETIME = 604800L

    @JvmStatic
    fun genTestUserSig(userId: String?): String {
        val time = System.currentTimeMillis() / 1000
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$SDKAPPID\nTLS.time:$time\nTLS.expire:$EXPIRETIME\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRETKEY.toByteArray(), "HmacSHA256"))
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        val json = JSONObject()
            .put("TLS.ver", "2.0").put("TLS.identifier", userId).put("TLS.sdkappid", SDKAPPID)
            .put("TLS.expire", EXPIRETIME).put("TLS.time", time).put("TLS.sig", sig)
        val deflater = Deflater()
        deflater.setInput(json.toString().toByteArray())
        deflater.finish()
        val buffer = ByteArray(2048)
        val length = deflater.deflate(buffer)
        deflater.end()
        return Base64.encodeToString(buffer.copyOf(length), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}
