/*
 * Reads an entire InputStream as text line by line and closes it when done.
 */
package com.sx.architecture.util

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object IOUtils {

    /**
     * 读取InputStream字符串
     */
    @Throws(IOException::class)
    fun readStreamAsString(input: InputStream): String {
        val buffer = StringBuffer()
        // InputStreamReader is built without a charset, so the platform default is used.
        val reader = BufferedReader(InputStreamReader(input))
        try {
            var line = reader.readLine()
            while (line != null) {
                // readLine strips line terminators and nothing is re-inserted, so "a\nb" becomes
                // "ab".
                buffer.append(line)
                line = reader.readLine()
            }
        } finally {
            // Closing the reader also closes the underlying stream, even when reading throws.
            reader.close()
        }
        return buffer.toString()
    }

}
