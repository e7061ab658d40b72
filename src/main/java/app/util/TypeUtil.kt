package app.util

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object TypeUtil {
    fun toTypeToken(type: Type): TypeToken<*> = TypeToken.get(type)
}
