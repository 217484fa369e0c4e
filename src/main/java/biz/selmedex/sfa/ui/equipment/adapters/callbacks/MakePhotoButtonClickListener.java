/*
 * Callback fired with a row's adapter position when its photo button is tapped.
 */
package biz.selmedex.sfa.ui.equipment.adapters.callbacks;

public interface MakePhotoButtonClickListener {

	void onMakePhotoButtonClicked(int position);
}
