package app.http

import okhttp3.Headers

import okio.e_2

class HeadersReader(private val source: e_2) {
  /**
   * One budget for all header lines, 256 KiB in total.
   */
  private var headerLimit: Long = HEADERS_LIMIT

  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      // A blank line ends the header block.
      if (line.isEmpty()) break
      result.addLenient(line)
    }
    return result.build()
  }

  private fun readLine(): String {
    val line = source.t(headerLimit)
    headerLimit -= line.length
    return line
  }

  companion object {
    private const val HEADERS_LIMIT: Long = 256 * 1024
  }
}
