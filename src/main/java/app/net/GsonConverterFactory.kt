/*
 * Retrofit converter factory that builds Gson-backed converters for any declared type. It resolves
 * a TypeAdapter through TypeUtil.toTypeToken and hands it to GsonRequestBodyConverter or
 * GsonResponseBodyConverter. Neither method returns null, so this factory claims every type
 * Retrofit offers it.
 */
package app.net

import app.util.TypeUtil
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeUtil.toTypeToken(type))
        // getAdapter yields an adapter of unknown type, so it is cast to Any? to fit the generic
        // converter.
        @Suppress("UNCHECKED_CAST")
        return GsonRequestBodyConverter<Any?>(gson, adapter as TypeAdapter<Any?>)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeUtil.toTypeToken(type))
        return GsonResponseBodyConverter<Any?>(gson, adapter)
    }

    companion object {
        fun create(gson: Gson? = Gson()): GsonConverterFactory {
            if (gson == null) {
                throw NullPointerException("gson == null")
            }
            return GsonConverterFactory(gson)
        }
    }
}
