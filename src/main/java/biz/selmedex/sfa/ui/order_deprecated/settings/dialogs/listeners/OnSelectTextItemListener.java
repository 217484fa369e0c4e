/*
 * Callback through which a selection dialog reports the chosen text, the caller's position and an
 * optional contact.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.listeners;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.models.Contact;

public interface OnSelectTextItemListener {
	void onTextItemSelected(int position, String text, @Nullable Contact contact);
}
