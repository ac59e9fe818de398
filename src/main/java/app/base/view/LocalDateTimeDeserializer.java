/*
 * Gson deserializer that turns a JSON number of epoch milliseconds into a Joda LocalDateTime read
 * in UTC. LocalDateTimeSerializer does the reverse mapping, so the two round-trip the same value.
 */
package app.base.view;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateTimeDeserializer<T> implements JsonDeserializer<LocalDateTime> {

    public static final LocalDateTimeDeserializer INSTANCE = new LocalDateTimeDeserializer<>();

    @Override
    public LocalDateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        // getAsJsonPrimitive throws if the element is an object or array, and getAsLong throws on
        // a non-numeric string.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        Intrinsics.checkNotNullExpressionValue(primitive, "json.asJsonPrimitive");
        // Reading the millis in UTC, not the device zone, gives the same local fields on every
        // device.
        return new LocalDateTime(primitive.getAsLong(), DateTimeZone.UTC);
    }
}
