/*
 * Implemented by QuestionnaireActivity, which stores each value on the row at the given position.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces;

/**
 * Receives answers edited in a questionnaire row, with the row position.
 */
public interface OnItemValueChangeListener {

    void onTextChangeListener(int position, String value);

    void onCheckBoxStateChangeListener(int position, boolean isChecked);

}
