package com.sollelix.startdown.database.objects

/** A command template: the arguments that a custom command download runs with. */
data class CommandTemplate(val id: Int, val name: String, val template: String)
