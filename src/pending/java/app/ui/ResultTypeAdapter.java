/*
 * Gson adapter for Result.Failure that writes and reads its errors list under an indexed field
 * name. The list itself is handed to the adapter Gson has for List<IngError>, captured by
 * ErrorListTypeToken. When reading, every other field is skipped, so a Failure built here holds
 * null errors when the JSON omits the field or sets it to null.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;

public final class ResultTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private FieldIndexer indexer;
    private FieldNameWriter nameWriter;

    public ResultTypeAdapter(Gson gson, FieldIndexer indexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Only Failure values are accepted; any other Result passed in here fails the cast.
            Result.Failure value2 = (Result.Failure) value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            writer.beginObject();

            if ((Object) value2 != value2.errors) {
                nameWriter.writeName(writer, 1);
                TypeToken typeToken = new ErrorListTypeToken();
                List list = value2.errors;
                Type type = typeToken.getType();
                // The declared type is the parameterized List<IngError>, not a Class, so
                // runtimeType stays the declared type and the list's own class is not used.
                Type runtimeType = (list == null || !(type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) ? type : list.getClass();
                TypeAdapter adapter2 = gson.getAdapter(TypeToken.get(runtimeType));
                // prefer the declared type's adapter over a reflective or generated one for the runtime type
                if (type != runtimeType && ((adapter2 instanceof TypeAdapterMarker) || (adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter))) {
                    TypeAdapter adapter3 = gson.getAdapter(typeToken);
                    // If the declared adapter is also reflective or a TypeAdapterMarker, the
                    // runtime adapter is kept.
                    if ((adapter3 instanceof TypeAdapterMarker) || (adapter3 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                        adapter3 = adapter2;
                    }
                    adapter2 = adapter3;
                }
                adapter2.write(writer, (Object) list);
            }

            writer.endObject();
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null yields null, not an empty Failure.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Starts with errors null, and it stays null if the field never appears.
        Result.Failure instance = new Result.Failure<>();
        Gson gson = this.gson;
        FieldIndexer indexer = this.indexer;
        reader.beginObject();
        while (reader.hasNext()) {
            int i = indexer.readIndex(reader);
            boolean z = reader.peek() != JsonToken.NULL;
            // Only index 4 maps to errors; every other field is skipped whole.
            if (i != 4) {
                reader.skipValue();
            } else if (z) {
                instance.errors = (List) gson.getAdapter(new ErrorListTypeToken()).read(reader);
            } else {
                instance.errors = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return instance;
    }
}
