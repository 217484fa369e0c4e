/*
 * Callback reporting whether a questionnaire answer set was saved.
 */
package biz.selmedex.sfa.useCases.survey.questionnaire;

public interface OnAnswerSaved {

    void onAnswerSaved(boolean isAnswerSaved);

}
