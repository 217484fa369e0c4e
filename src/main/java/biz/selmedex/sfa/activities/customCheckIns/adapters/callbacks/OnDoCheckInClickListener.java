/*
 * Receives the adapter position of the row whose check-in label was tapped.
 */
package biz.selmedex.sfa.activities.customCheckIns.adapters.callbacks;

public interface OnDoCheckInClickListener {
    void onDoCheckInClick(int position);
}
