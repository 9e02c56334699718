package app.topics;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a stored topic list, for Gson. */
public final class TopicListTypeToken extends TypeToken<List<String>> {
}
