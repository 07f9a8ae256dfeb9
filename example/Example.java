/*
 * Parses a fixed date, then builds and prints one JSON object holding that date's text, year,
 * month and weekday number, plus a JSON fragment supplied by a lambda.
 */
import java.util.Date;

import com.melronor.commons.json.JSONString;
import com.melronor.commons.json.JSONStringer;
import com.melronor.commons.util.DateUtils;

public class Example {

    public static void main(String[] args) {
        Date date = DateUtils.stringToDate("2014-02-01");
        // JSONStringer writes a JSONString's text as is, so this object appears unquoted inside
        // the output.
        JSONString point = () -> "{\"x\":1,\"y\":2}";
        JSONStringer json = new JSONStringer();
        json.object()
                .key("date").value(DateUtils.dateToString(date))
                .key("year").value(DateUtils.getYear(date))
                .key("month").value(DateUtils.getMonth(date))
                .key("dayOfWeek").value(DateUtils.dayForWeek(date))
                .key("point").value(point)
                .endObject();
        System.out.println(json.toString());
    }
}
