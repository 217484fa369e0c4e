/*
 * Callback that a survey row uses to report its fill-button tap, with the row's adapter position.
 */
package biz.selmedex.sfa.ui.questionnaire.adapters.callbacks;

public interface OnFillQuestionnaireClickListener {
    void onButtonClicked(int position);
}
