/*
 * Gson adapter for ErrorType. It writes each constant as an integer index through FieldNameWriter
 * and reads a constant back from the index FieldIndexer returns. A null value is written as JSON
 * null.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ErrorTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private FieldIndexer indexer;
    private FieldNameWriter nameWriter;

    public ErrorTypeAdapter(Gson gson, FieldIndexer indexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // NETWORK writes 3, API writes 2, and any value that is neither constant writes -1.
            int value2 = value == ErrorType.NETWORK ? 3 : value == ErrorType.API ? 2 : -1;
            nameWriter.writeValue(writer, value2);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        int readEnumIndex = indexer.readEnumIndex(reader);
        // Index 1 reads as API, 5 as NETWORK, and any other index as null.
        return readEnumIndex != 1 ? readEnumIndex != 5 ? null : ErrorType.NETWORK : ErrorType.API;
    }
}
