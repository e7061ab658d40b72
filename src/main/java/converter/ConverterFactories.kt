package converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object ConverterFactories {
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
