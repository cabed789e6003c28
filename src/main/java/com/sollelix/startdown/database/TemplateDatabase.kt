package com.sollelix.startdown.database

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.sollelix.startdown.database.objects.CommandTemplate
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.TEMPLATE_ID
import java.io.File
import java.sql.Connection
import java.sql.DriverManager

/** The command templates, in an SQLite database in the settings folder; the table starts with one template. */
object TemplateDatabase {
    // Counts the changes; composables that read the templates read it too, so they follow the changes.
    private var changes by mutableIntStateOf(0)
    /**
     * The list is keyed by the folder and change count it was read for; a mismatch on either
     * forces a fresh read.
     */
    @Volatile private var cached: Pair<Pair<File, Int>, List<CommandTemplate>>? = null

    private fun <T> connect(block: (Connection) -> T): T {
        // SQLite creates the database file but not missing folders, so the folder must exist
        // first.
        PreferenceUtil.folder.mkdirs()
        return DriverManager.getConnection("jdbc:sqlite:" + File(PreferenceUtil.folder, "templates.db").path).use { connection ->
            connection.createStatement().use { statement ->
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS command_template (id INTEGER PRIMARY KEY, name TEXT NOT NULL, template TEXT NOT NULL)")
                // An empty table gets one template here, so every read returns at least one row
                // and templates.first() has something to return.
                if (statement.executeQuery("SELECT COUNT(*) FROM command_template").getInt(1) == 0) {
                    // The id 0 is not stored: insert writes only name and template, and SQLite
                    // picks the id.
                    insert(connection, CommandTemplate(0, "Custom command", "--no-playlist"))
                }
            }
            block(connection)
        }
    }

    private fun insert(connection: Connection, template: CommandTemplate): Int =
        connection.prepareStatement("INSERT INTO command_template (name, template) VALUES (?, ?)").use {
            it.setString(1, template.name)
            it.setString(2, template.template)
            it.executeUpdate()
            it.generatedKeys.getInt(1)
        }

    fun getTemplates(): List<CommandTemplate> {
        // Reading changes here subscribes composables that call this to the count, so a save
        // recomposes them.
        val key = PreferenceUtil.folder to changes
        cached?.let { if (it.first == key) return it.second }
        return connect { connection ->
            connection.createStatement().use { statement ->
                val rows = statement.executeQuery("SELECT id, name, template FROM command_template ORDER BY id")
                generateSequence { if (rows.next()) CommandTemplate(rows.getInt(1), rows.getString(2), rows.getString(3)) else null }.toList()
            }
        }.also { cached = key to it }
    }

    /** The template in use: the one that TEMPLATE_ID names, else the first. */
    fun templateInUse(): CommandTemplate = getTemplates().let { templates ->
        templates.find { it.id == PreferenceUtil.getInt(TEMPLATE_ID, 0) } ?: templates.first()
    }

    /** Stores [template] as a new one when [newTemplate], else over the one with its id; returns its id. */
    fun saveTemplate(template: CommandTemplate, newTemplate: Boolean): Int = connect { connection ->
        if (newTemplate) {
            // Both branches count as a change afterwards, which drops the cached list; if connect
            // throws, the count stays.
            insert(connection, template)
        } else {
            // When no row has template.id, nothing is stored, yet that id is still returned.
            connection.prepareStatement("UPDATE command_template SET name = ?, template = ? WHERE id = ?").use {
                it.setString(1, template.name)
                it.setString(2, template.template)
                it.setInt(3, template.id)
                it.executeUpdate()
            }
            template.id
        }
    }.also { changes++ }
}
