/*
 * Loads a survey's question groups and flattens them into a list of category headers and question
 * rows, then turns the filled rows back into a stored survey answer. getSurveyGroups remembers the
 * survey id and passes the flattened list to the DataProvider. saveAnswers builds a SurveyAnswer
 * tagged with that id, so it must follow getSurveyGroups or the survey id stays null. The outcome
 * of a save arrives through OnAnswerSaved.
 */
package biz.selmedex.sfa.useCases.survey.questionnaire;

import biz.selmedex.sfa.data.datastore.survey.questionnaire.QuestionnaireDataStore;
import biz.selmedex.sfa.data.models.models.survey.Answer;
import biz.selmedex.sfa.data.models.models.survey.Question;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroup;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.useCases.survey.BaseSurveyUseCase;
import biz.selmedex.sfa.useCases.survey.DataProvider;
import biz.selmedex.sfa.useCases.survey.models.EntityDataType;
import biz.selmedex.sfa.useCases.survey.models.QuestionnaireAdapterModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class QuestionnaireUseCaseImpl extends BaseSurveyUseCase<List<AdapterModel>> implements QuestionnaireUseCase {

    public final QuestionnaireDataStore questionnaireDataStore;
    public final OnAnswerSaved answerSavedListener;
    /**
     * Set by getSurveyGroups and read by buildSurveyAnswer; it is null until the first load.
     */
    public String surveyId;

    public QuestionnaireUseCaseImpl(QuestionnaireDataStore questionnaireDataStore, OnAnswerSaved answerSavedListener, DataProvider<List<AdapterModel>> dataProvider) {
        super(dataProvider);
        this.questionnaireDataStore = questionnaireDataStore;
        this.answerSavedListener = answerSavedListener;
    }

    private void dispatchData(List<AdapterModel> models) {
        if (getDataProvider() != null) {
            getDataProvider().onDataReceived(models);
        }
    }

    /**
     * Always reports success; the failure case is reported directly from saveAnswers.
     */
    private void notifyAnswerSaved() {
        if (answerSavedListener != null) {
            answerSavedListener.onAnswerSaved(true);
        }
    }

    /**
     * Keeps only QuestionnaireAdapterModel rows, so Category headers are skipped. For example,
     * [Category, question x with value 5] gives one Answer with question id x and value 5. An
     * unanswered question still gives an Answer, holding whatever value the row has, possibly
     * null.
     */
    public final List<Answer> toAnswers(List<AdapterModel> models) {
        List<Answer> answers = new ArrayList<>();
        for (AdapterModel model : models) {
            if (model instanceof QuestionnaireAdapterModel) {
                QuestionnaireAdapterModel answer = (QuestionnaireAdapterModel) model;
                Answer a = new Answer();
                a.setQuestionId(answer.getId());
                a.setValue(answer.getValue());
                answers.add(a);
            }
        }
        return answers;
    }

    /**
     * Each call creates a new random UUID id and a millisecond timestamp, and marks the answer
     * unsynced. The answers are stored both as a list and as Gson JSON.
     */
    public final SurveyAnswer buildSurveyAnswer(List<AdapterModel> models, String tradeOutletId, String tradeOutletAddress) {
        SurveyAnswer answer = new SurveyAnswer();
        answer.setId(UUID.randomUUID().toString());
        answer.setSurveyId(surveyId);
        answer.setTradeOutletId(tradeOutletId);
        answer.setCreatedTimestamp(System.currentTimeMillis());
        answer.setTradeOutletAddress(tradeOutletAddress);
        answer.setSynced(false);
        List<Answer> answers = toAnswers(models);
        answer.setAnswers(answers);
        answer.setAnswersJson(GsonProvider.getInstance().toJson(answers));
        return answer;
    }

    @Override
    public void getSurveyGroups(String surveyId) {
        this.surveyId = surveyId;
        questionnaireDataStore.getQuestions(surveyId)
                .map(surveyGroups -> toAdapterModels(surveyGroups))
                .subscribe(this::dispatchData, Throwable::printStackTrace);
    }

    /**
     * Each group adds one Category row with its name, followed by its questions in ascending
     * orderIndex. For example, a group A with questions of orderIndex 2 and 1 gives [A, question
     * 1, question 2].
     */
    public final List<AdapterModel> toAdapterModels(List<SurveyGroup> surveyGroups) {

        List<AdapterModel> models = new ArrayList<>();
        for (SurveyGroup surveyGroup : surveyGroups) {
            surveyGroup.convertJsonsToInnerModels();
            Category category = new Category(surveyGroup.getName());
            models.add(category);
            // Sorts the group's own question list in place, so the group object is reordered too.
            Collections.sort(surveyGroup.getQuestions(), (q1, q2) -> {
                int order1 = q1.getOrderIndex();
                int order2 = q2.getOrderIndex();
                return Integer.compare(order1, order2);
            });
            for (Question question : surveyGroup.getQuestions()) {
                QuestionnaireAdapterModel model = new QuestionnaireAdapterModel();
                model.setId(question.getId());
                model.setName(question.getName());
                model.setEntityDataType(question.getEntityDataType());
                model.setRequired(question.isRequired());
                // Boolean questions start with the value "false" instead of null, so they carry a
                // value even if never changed.
                if (model.getEntityDataType() == EntityDataType.TYPE_BOOLEAN) {
                    model.setValue(String.valueOf(false));
                }
                models.add(model);
            }
        }
        return models;
    }

    @Override
    public void saveAnswers(List<AdapterModel> models, String tradeOutletId, String tradeOutletAddress) {
        // The callback is set on the store before saving so that a completed save reaches
        // notifyAnswerSaved.
        questionnaireDataStore.setOnQuestionnaireSaved(this::notifyAnswerSaved);
        SurveyAnswer answer = buildSurveyAnswer(models, tradeOutletId, tradeOutletAddress);
        // An empty answer list, for example when the models hold only Category rows, reports false
        // and skips the store.
        if (answer.getAnswers().size() == 0) {
            if (answerSavedListener != null)
                answerSavedListener.onAnswerSaved(false);
        } else
            questionnaireDataStore.saveAnswers(answer, tradeOutletId);

    }
}
