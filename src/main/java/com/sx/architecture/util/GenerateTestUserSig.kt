package com.sx.architecture.util

import android.util.Base64
import org.json.JSONObject
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Makes an IM UserSig on the device (for tests and demos: the secret key ships in the app):
 * an HMAC-SHA256 signed ticket for the user id, deflated and base64-encoded.
 */
object GenerateTestUserSig {

    /** The IM application's id and secret key (placeholders: the app's IM service is a stand-in). */
    const val SDKAPPID = 0
    private const val SECRETKEY = "YOUR_IM_SECRET_KEY"
    private const val EXPIRETIME = 604800L

    @JvmStatic
    fun genTestUserSig(userId: String?): String {
        val time = System.currentTimeMillis() / 1000
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$SDKAPPID\nTLS.time:$time\nTLS.expire:$EXPIRETIME\n"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(SECRETKEY.toByteArray(), "HmacSHA256")) }
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        val json = JSONObject().put("TLS.ver", "2.0").put("TLS.identifier", userId).put("TLS.sdkappid", SDKAPPID)
            .put("TLS.expire", EXPIRETIME).put("TLS.time", time).put("TLS.sig", sig).toString().toByteArray()
        val deflater = Deflater().apply { setInput(json); finish() }
        val buffer = ByteArray(2048)
        val length = deflater.deflate(buffer)
        deflater.end()
        return Base64.encodeToString(buffer.copyOf(length), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}
