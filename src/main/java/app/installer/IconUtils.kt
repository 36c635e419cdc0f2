package app.installer

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.syravio.helper.Logger
import java.io.File
import java.io.FileOutputStream

object IconUtils {
    // 删除文件夹内的所有图标文件
    suspend fun deleteAllIcons(context: Context): Unit = withContext(Dispatchers.IO) {
        // 筛选出所有以png结尾的文件，删除
        context.filesDir.listFiles { file ->
            if (file.extension == "png") {
                // Deleting inside the filter visits every file once; a failed delete is ignored.
                file.delete()
            }

            // Rejecting every file keeps the returned array empty, since only the deletion
            // matters.
            return@listFiles false
        }
    }

    fun createIconFile(
        context: Context,
        packageName: String,
        writeToIcon: (FileOutputStream) -> Unit,
    ): File? {
        val iconFile = File(context.filesDir, "icon_$packageName.png")
        // An existing file is reused as is; a failed write deletes its partial file below.
        if (iconFile.exists()) {
            return iconFile
        }

        return try {
            // 创建所需的目录和文件
            iconFile.parentFile?.mkdirs()
            iconFile.createNewFile()

            iconFile.outputStream().use { out ->
                writeToIcon(out)
            }

            return iconFile
        } catch (exception: Exception) {
            // On failure the caller gets null, and the partly written file goes, so that the next
            // call writes the icon again.
            Logger.logError(exception)
            iconFile.delete()
            null
        }
    }
}
