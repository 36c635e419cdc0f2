/*
 * Parses a JSON stream into a caller-chosen type with one shared Gson instance, closing the stream
 * afterwards and turning malformed or unreadable JSON into null instead of an exception.
 */
package app.installer

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 使用Kotlin的泛型实化特性实现的Gson反序列化公共方法
 * 按照Gson的方式自动映射字段名, 如appName和app_name可以自动对应
 */
object GsonUtils {
    val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

    /**
     * Only the two Gson exception types below become null; any other exception reaches the caller.
     */
    inline fun <reified T> readJson(inputStream: InputStream): T? {
        return try {
            inputStream.use {
                val reader = InputStreamReader(it)
                return gson.fromJson(reader, T::class.java)
            }
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: JsonIOException) {
            null
        }
    }
}
