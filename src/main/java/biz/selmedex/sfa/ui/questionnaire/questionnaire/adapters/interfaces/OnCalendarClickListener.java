/*
 * Callback from a questionnaire row asking for a date picker at that row position.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces;

public interface OnCalendarClickListener {

    void onCalendarClick(int position);

}
