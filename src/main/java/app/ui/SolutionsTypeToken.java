package app.ui;

import com.appx.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the saved quiz data: a list of questions. */
public final class SolutionsTypeToken extends TypeToken<List<QuizQuestionsModel>> {
}
