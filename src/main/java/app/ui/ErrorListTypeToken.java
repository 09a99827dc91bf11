/*
 * Captures the generic type List<IngError> so Gson can look up an adapter for that list type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ErrorListTypeToken extends TypeToken<List<IngError>> {}
