/*
 * Hashes a string with MD5 into lowercase hex, and offers a 16-character middle slice of that hex.
 */
package com.pelsazo.everread.lib.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {

    fun shortMd5(str: String): String {
        // Characters 8 to 23 of the 32-character hex string.
        return md5(str).substring(8, 24)
    }

    fun md5(text: String?): String {
        return if (text == null) {
            ""
        } else {
            try {
                val instance = MessageDigest.getInstance("MD5")
                val digest = instance.digest(text.toByteArray())
                val b = StringBuilder()
                for (b1 in digest) {
                    val i = b1.toInt() and 0xff
                    // Pads single-digit bytes, so 0x0a becomes 0a and every byte takes two
                    // characters.
                    if (i < 16) {
                        b.append(0)
                    }
                    b.append(Integer.toHexString(i))
                }
                b.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            }
        }
    }
}
