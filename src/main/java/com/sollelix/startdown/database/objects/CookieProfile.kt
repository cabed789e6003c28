package com.sollelix.startdown.database.objects

import com.sollelix.startdown.util.PreferenceUtil
import java.io.File

/** A saved cookie entry: a site's url and its cookies. */
data class CookieProfile(val url: String, val content: String) {
    companion object {
        /** The entries of cookies.txt in the settings folder, one a line: the url, a space, the cookies. */
        fun readAll(): List<CookieProfile> {
            val file = File(PreferenceUtil.folder, "cookies.txt")
            // A missing file means no entries, not an error.
            if (!file.exists()) return emptyList()
            // Blank lines are dropped. "a.test k=v" gives url "a.test" and cookies "k=v"; a line
            // with no space gives empty cookies.
            return file.readLines().filter { it.isNotBlank() }.map { CookieProfile(it.substringBefore(' '), it.substringAfter(' ', "").trim()) }
        }
    }
}
