/*
 * Serializes a value to JSON as a request body. The TypeAdapter writes through a JsonWriter that
 * Gson sets up with its own options, into an OutputStreamWriter over an in-memory Buffer, encoding
 * as UTF-8. The buffered bytes then become a RequestBody tagged with the JSON media type in field
 * a.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class a<T> implements Converter<T, RequestBody> {
    public static final MediaType a = MediaType.get("application/json; charset=UTF-8");
    public static final Charset b = Charset.forName("UTF-8");

    public final Gson c;
    public final TypeAdapter<T> d;

    public a(Gson gson, TypeAdapter<T> adapter) {
        this.c = gson;
        this.d = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), b);
        JsonWriter jsonWriter = c.newJsonWriter(writer);
        d.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter into the buffer. Without it, readByteString could
        // miss the bytes still held in the writer.
        jsonWriter.close();
        return RequestBody.create(a, buffer.readByteString());
    }
}
