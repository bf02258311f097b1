/*
 * Round-trips values through Gson as UTF-8 JSON text. The stored Type is handed to Gson on both
 * paths, so generic element types such as a List's survive the round trip.
 */
package app.storage;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/** Serializes a value of the given (generic) type as JSON through Gson; no data reads as null. */
public final class JsonSerializer<T> implements SavedObject.Serializer<T> {
	/**
	 * One Gson instance per serializer, reused for every call.
	 */
	private final Gson gson = new Gson();
	public final Type type;

	public JsonSerializer(Type type) {
		this.type = type;
	}

	@Override
	public byte[] serialize(T value) {
		return gson.toJson(value, type).getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public T deserialize(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		// Decoding uses the same UTF-8 charset as serialize, so text it wrote decodes the same
		// way.
		return gson.fromJson(new String(data, StandardCharsets.UTF_8), type);
	}
}
