/*
 * Tests what CommonInterceptor adds to outgoing request bodies, and that both Base64 helpers
 * produce single-line standard Base64 of UTF-8 JSON. sent() runs a body through the interceptor
 * and then through a second interceptor. That second one copies the body and answers 200 with an
 * empty JSON object, so no network is used.
 */
package com.yx.base.net

import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.utils.Base64Util
import com.yx.oldbase.utils.MyBase64
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What every request carries: the Base64 `content` and the common fields key/ver/ts. */
@RunWith(RobolectricTestRunner::class)
class CommonFieldsTest {

    /** sends [body] through CommonInterceptor and returns the body as it would leave the app */
    private fun sent(body: okhttp3.RequestBody): String {
        var out = ""
        // Interceptors run in the order they are added, so the capturing one sees the body after
        // CommonInterceptor has rewritten it.
        val client = OkHttpClient.Builder().addInterceptor(CommonInterceptor()).addInterceptor { chain ->
            out = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody("application/json".toMediaType())).build()
        }.build()
        client.newCall(Request.Builder().url("http://127.0.0.1/api/V1/Driver/ObraroTMS.ashx").post(body).build()).execute()
        return out
    }

    @Test
    fun contentIsBase64OfTheUtf8Json() {
        val json = "{\"account\":\"司机01\",\"password\":\"a+b/c\"}"
        // Both encoders are checked the same way: standard Base64 decoding must give back the
        // exact UTF-8 text, non-ASCII characters included, and the output must hold no line
        // breaks.
        for (encoded in listOf(Base64Util.encode(json), MyBase64.encode(json))) {
            assertEquals(json, String(java.util.Base64.getDecoder().decode(encoded), Charsets.UTF_8))
            assertTrue(encoded, !encoded.contains("\n"))
        }
    }

    @Test
    fun formAndMultipartBodiesGetKeyVerAndTs() {
        SpTMSDriver.putLoginToken("k-42")
        val form = sent(FormBody.Builder().add("action", "GetTask").add("content", "e30=").build())
        // The common fields come after the caller's own, in the order key, ver, ts; the caller's
        // content stays URL-encoded, with = sent as %3D.
        assertTrue(form, form.startsWith("action=GetTask&content=e30%3D&key=k-42&ver=1.0.0&ts="))
        // ts must be epoch milliseconds; a value in seconds would be about a thousand times
        // smaller and fail this bound.
        assertTrue(form, form.substringAfter("ts=").toLong() > 1_600_000_000_000)

        // Multipart bodies get the fields as extra form-data parts, so only part names and values
        // are checked, not their order or boundaries.
        val multipart = sent(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("action", "SetReceipt").build())
        listOf("name=\"action\"", "SetReceipt", "name=\"key\"", "k-42", "name=\"ver\"", "1.0.0", "name=\"ts\"").forEach {
            assertTrue(it, multipart.contains(it))
        }
        // without a login the key is sent empty
        SpTMSDriver.clearLoginInfo()
        assertTrue(sent(FormBody.Builder().add("action", "DriverLogin").build()).contains("&key=&ver="))
    }
}
