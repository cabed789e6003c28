/*
 * Lists Follow system and nine language tags as single-choice rows. Picking one writes its tag to
 * LANGUAGE, and the system row writes an empty string.
 */
package com.sollelix.startdown.ui.page.settings.appearance

import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import com.sollelix.startdown.ui.component.DialogSingleChoiceItem
import com.sollelix.startdown.ui.component.PreferenceInfo
import com.sollelix.startdown.ui.page.settings.PreferencePage
import com.sollelix.startdown.util.LANGUAGE
import com.sollelix.startdown.util.PreferenceUtil
import java.util.Locale

private val languages = listOf("en", "de", "es", "fr", "it", "ja", "pt-BR", "ru", "zh-CN")

/** The app's language, or the system's; it applies at the next start. */
@Composable
fun LanguagePage(onNavigateBack: () -> Unit) {
    val selected = PreferenceUtil.getString(LANGUAGE)
    PreferencePage("Language", onNavigateBack) {
        item { DialogSingleChoiceItem(text = "Follow system", selected = selected.isEmpty()) { PreferenceUtil.encodeString(LANGUAGE, "") } }
        items(languages) { tag ->
            val locale = Locale.forLanguageTag(tag)
            // Each tag is named in its own language with a titlecased first letter, so fr gives
            // français, shown as Français. A stored tag is matched exactly, so a tag outside the
            // list selects no row.
            DialogSingleChoiceItem(text = locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }, selected = selected == tag) {
                PreferenceUtil.encodeString(LANGUAGE, tag)
            }
        }
        item { PreferenceInfo(text = "The language applies the next time StartDown starts.", icon = Icons.Outlined.Info) }
    }
}
