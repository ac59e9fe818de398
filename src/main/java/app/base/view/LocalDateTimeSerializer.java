/*
 * Gson serializer that writes a Joda LocalDateTime as a JSON number of epoch milliseconds,
 * treating the local fields as UTC wall time. It mirrors LocalDateTimeDeserializer, so a value
 * written here reads back with the same fields.
 */
package app.base.view;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.base.BaseDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateTimeSerializer<T> implements JsonSerializer<LocalDateTime> {

    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer<>();

    @Override
    public JsonElement serialize(LocalDateTime localDateTime, Type type, JsonSerializationContext context) {
        LocalDateTime localDateTime2 = localDateTime;
        Intrinsics.checkNotNullParameter(localDateTime2, "time");
        // Fixing the zone to UTC makes the millis independent of the device's zone; a null time
        // has already failed the check above.
        BaseDateTime dateTime = localDateTime2.toDateTime(DateTimeZone.UTC);
        Intrinsics.checkNotNullExpressionValue(dateTime, "time.toDateTime(DateTimeZone.UTC)");
        return new JsonPrimitive(dateTime.getMillis());
    }
}
