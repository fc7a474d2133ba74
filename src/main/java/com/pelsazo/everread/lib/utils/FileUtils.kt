/*
 * Small path helpers that delete trees, build paths from segments and create files or directories
 * on demand. The two methods marked Synchronized share a lock on the FileUtils object.
 */
package com.pelsazo.everread.lib.utils

import java.io.File
import java.io.IOException

object FileUtils {

    @Synchronized
    fun deleteRecursively(filePath: String) {
        val root = File(filePath)
        if (!root.exists()) {
            return
        }
        if (root.isDirectory) {
            // Children go first because a directory is only removed once it is empty. listFiles
            // returns null on an I/O error, and then no children are removed.
            val children = root.listFiles()
            children?.forEach { child ->
                deleteRecursively(child.path)
            }
        }
        root.delete()
    }

    @Synchronized
    fun getOrCreateFile(filePath: String): File {
        val file = File(filePath)
        try {
            if (!file.exists()) {
                val dir = file.parent
                dir?.let {
                    createDir(it)
                }
                file.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    fun exists(root: File, vararg subDirFiles: String): Boolean {
        return getFile(root, *subDirFiles).exists()
    }

    fun joinPath(root: File, vararg subDirFiles: String): String {
        val b = StringBuilder(root.absolutePath).apply {
            for (chil in subDirFiles) {
                // Empty segments are skipped: root /data with "a", "", "b.txt" gives
                // /data/a/b.txt.
                if (chil.isNotEmpty()) {
                    append(
                        File.separator
                    ).append(chil)
                }
            }
        }
        return b.toString()
    }

    fun getOrCreateFile(root: File, vararg subDirFiles: String): File {
        return getOrCreateFile(joinPath(root, *subDirFiles))
    }

    fun getFile(root: File, vararg subDirFiles: String): File {
        return File(joinPath(root, *subDirFiles))
    }

    fun createDir(filePath: String): File {
        val dirFile = File(filePath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        return dirFile
    }
}
