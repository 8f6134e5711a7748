/*
 * Download callback that turns a "data:image" URL into bytes and starts a background save under a
 * timestamped name. It checks that url, user agent, content disposition and MIME type are not
 * null. It then decodes the Base64 part after the first comma and takes the current instant in the
 * system default time zone. The date and time fields are copied into a holder that the configured
 * formatter prints. The write runs as a coroutine launched in the IO scope, so invoke returns Unit
 * before the save finishes.
 */
package app.bridge;

import app.cube.CubeRegistryKt;
import app.imagesave.CubeTask;
import app.imagesave.ImageStore;
import app.text.Strings;
import app.time.DateFormats;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.Clock;
import kotlin.time.Instant;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.time.DayOfWeek;
import kotlinx.datetime.LocalDateTime;
import java.time.Month;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.format.AmPmMarker;

/**
 * Download callback taking (url, user agent, content disposition, MIME type, content length) that
 * saves only "data:image" URLs; any other URL returns Unit and does nothing.
 */
public final class ImageSaver implements kotlin.jvm.functions.Function5 {
    @Override
    public final Object invoke(Object urlArg, Object userAgentArg, Object contentDispositionArg, Object mimeTypeArg, Object contentLengthArg) {
        String url = (String) urlArg;
        String userAgent = (String) userAgentArg;
        String contentDisposition = (String) contentDispositionArg;
        String mimeType = (String) mimeTypeArg;
        Long contentLength = (Long) contentLengthArg;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userAgent, "ua");
        Intrinsics.checkNotNullParameter(contentDisposition, "c");
        Intrinsics.checkNotNullParameter(mimeType, "format");
        // The prefix match is case-sensitive, so "DATA:IMAGE..." is ignored. contentLength is
        // never null-checked.
        if (StringsKt.startsWith(url, "data:image", false)) {
            // indexOf returns -1 when there is no comma. Adding 1 then gives 0, so the whole URL
            // is handed to the decoder.
            String substring = url.substring(StringsKt.indexOf(url, ",", 0, false) + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            Object imageStore = ImageStore.instance;
            // Decoding is synchronous and runs on the calling thread. Invalid Base64 makes the
            // Kotlin decoder throw before any task is launched.
            byte[] decoded = kotlin.io.encoding.Base64.Default.decode(substring, 0, substring.length());
            a9.C_2 defaultFormat = DateFormats.formatter;
            Instant now = Clock.System.INSTANCE.now();
            TimeZone.Companion.getClass();
            // The device's current default zone decides the local time, so the same instant gets
            // different names in different zones.
            ZoneId systemDefault = ZoneId.systemDefault();
            Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
            LocalDateTime dateTime = F0.c_2.t(now, kotlinx.datetime.ConvertersKt.toKotlinTimeZone(systemDefault));
            // The current local date and time, formatted, become the file name.
            a9.C_2 dateFormat = DateFormats.formatter;
            Intrinsics.checkNotNullParameter(dateFormat, "format");
            StringBuilder sb = new StringBuilder();
            d9.c_2 printer = dateFormat.a.b;
            a9.u_2 dateTimeFields = new a9.u_2();
            Object dateCompanion = kotlinx.datetime.LocalDate.Companion;
            LocalDate localDate = kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(dateTime).toLocalDate();
            Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
            kotlinx.datetime.LocalDate dateParts = new kotlinx.datetime.LocalDate(localDate);
            a9.t_2 date = dateTimeFields.a;
            date.getClass();
            Integer year = localDate.getYear();
            a9.x_2 yearMonth = date.a;
            yearMonth.a = year;
            Month month = dateParts.getMonth();
            Intrinsics.checkNotNullParameter(month, "<this>");
            // The enum ordinal is zero-based. For example, MARCH (ordinal 2) is stored as 3.
            yearMonth.b = month.ordinal() + 1;
            date.b = localDate.getDayOfMonth();
            DayOfWeek dayOfWeek = dateParts.getDayOfWeek();
            Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
            // The week starts at Monday: MONDAY gives 1 and SUNDAY gives 7.
            date.c = dayOfWeek.ordinal() + 1;
            date.d = localDate.getDayOfYear();
            Object timeCompanion = kotlinx.datetime.LocalTime.Companion;
            LocalTime localTime = kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(dateTime).toLocalTime();
            Intrinsics.checkNotNullExpressionValue(localTime, "toLocalTime(...)");
            new kotlinx.datetime.LocalTime(localTime);
            a9.v_2 time = dateTimeFields.b;
            time.getClass();
            time.a = localTime.getHour();
            // This converts the hour to a 12-hour clock. Hour 0 gives (0+11)%12+1 = 12, hour 13
            // gives 24%12+1 = 1, and hour 12 gives 23%12+1 = 12.
            time.b = (localTime.getHour() + 11) % 12 + 1;
            // Hours 12 to 23 are PM and hours 0 to 11 are AM, which matches the 12-hour value
            // above.
            time.c = localTime.getHour() >= 12 ? AmPmMarker.PM : AmPmMarker.AM;
            time.d = localTime.getMinute();
            time.e = localTime.getSecond();
            // Nanoseconds are copied as well, so a pattern with fractional seconds can tell apart
            // two saves in the same second.
            time.f_2 = localTime.getNano();
            printer.a(dateTimeFields, sb, false);
            String formatted = sb.toString();
            Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
            // The name always ends in ".png", whatever the MIME type says.
            String fileName = Strings.concatName("image", formatted, ".png");
            // The task gets a null first argument, the name and the decoded bytes. The job is not
            // kept or awaited, so its failures do not reach this callback.
            BuildersKt.launch(CubeRegistryKt.scopeIo, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CubeTask(null, fileName, decoded));
        }
        return Unit.INSTANCE;
    }
}
