/*
 * Reads header lines from a buffered source until a blank line and adds each one leniently to a
 * Headers builder, with every line charged against one shared size budget.
 */
package app.http

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient

import okio.BufferedSource

class HeadersReader(private val source: BufferedSource) {
  private var headerLimit: Long = HEADERS_LIMIT

  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      if (line.isEmpty()) break
      addHeaderLenient(result, line)
    }
    return result.build()
  }

  private fun readLine(): String {
    val line = source.readUtf8LineStrict(headerLimit)
    // Only the line's character count is subtracted, so terminators cost nothing; once a line is
    // longer than what remains, the strict read throws instead of returning.
    headerLimit -= line.length
    return line
  }

  companion object {
    private const val HEADERS_LIMIT: Long = 256 * 1024
  }
}
