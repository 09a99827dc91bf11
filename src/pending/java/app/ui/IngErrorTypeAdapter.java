/*
 * Gson adapter that streams IngError objects field by field. When writing, it uses FieldNameWriter
 * to emit each field name by index; when reading, it uses FieldIndexer to turn each incoming name
 * into an index. write emits code, then description, then type, handing type to whichever
 * ErrorType adapter Gson picks. read starts from a default IngError and overwrites only the fields
 * the JSON carries.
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

public final class IngErrorTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private FieldIndexer indexer;
    private FieldNameWriter nameWriter;

    public IngErrorTypeAdapter(Gson gson, FieldIndexer indexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null IngError becomes JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
        } else {
            IngError value2 = (IngError) value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.nameWriter;
            writer.beginObject();

            String str = value2.code;
            nameWriter.writeName(writer, 4);
            writer.value(value2.code);

            str = value2.description;
            nameWriter.writeName(writer, 5);
            writer.value(value2.description);

            if ((Object) value2 != value2.type) {
                Class cls;
                nameWriter.writeName(writer, 0);
                ErrorType type = value2.type;
                // A null type still gets the ErrorType adapter, looked up through the declared
                // class, and null is then handed to that adapter.
                if (type != null) {
                    cls = type.getClass();
                } else {
                    cls = ErrorType.class;
                }
                // For an ErrorType constant, getClass() is ErrorType.class, so the check below
                // does nothing and this adapter is used directly.
                TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) cls));
                // prefer the declared type's adapter over a reflective or generated one for the runtime type
                if (ErrorType.class != cls && (adapter instanceof TypeAdapterMarker || adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    TypeAdapter adapter2 = gson.getAdapter(ErrorType.class);
                    // The declared adapter replaces the runtime one only if it is neither
                    // reflective nor a TypeAdapterMarker; otherwise the runtime adapter stays.
                    if (!(adapter2 instanceof TypeAdapterMarker) && !(adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                        adapter = adapter2;
                    }
                }
                adapter.write(writer, (Object) type);
            }

            writer.endObject();
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null instead of an object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // The no-argument constructor sets code "E80", description "" and type API, so any field
        // missing from the JSON keeps those defaults.
        IngError instance = new IngError();
        Gson gson = this.gson;
        FieldIndexer indexer = this.indexer;
        reader.beginObject();
        while (reader.hasNext()) {
            boolean z = false;

            int i = indexer.readIndex(reader);
            // z records whether the value is non-null. A JSON null explicitly sets the matched
            // field to null instead of leaving its default.
            if (reader.peek() != JsonToken.NULL) {
                z = true;
            }
            if (i != 0) {
                if (i != 2) {
                    if (i != 3) {
                        // Indices other than 0, 2 and 3 are unknown fields, and each is skipped
                        // along with its whole value.
                        reader.skipValue();
                    } else if (z) {
                        // A boolean is kept as its text, so true becomes "true". Any other value
                        // goes through nextString, which also accepts numbers.
                        instance.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        instance.description = null;
                        reader.nextNull();
                    }
                } else if (z) {
                    instance.code = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    instance.code = null;
                    reader.nextNull();
                }
            } else if (z) {
                instance.type = (ErrorType) gson.getAdapter(ErrorType.class).read(reader);
            } else {
                instance.type = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return instance;
    }
}
