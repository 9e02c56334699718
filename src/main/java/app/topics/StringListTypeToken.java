/*
 * Lets Gson read a JSON array back as a list of strings.
 */
package app.topics;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
