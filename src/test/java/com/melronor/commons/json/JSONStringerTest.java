/*
 * Exercises JSONStringer's chained object, array, key and value calls: one nested object with
 * escaping, null text while a value is still open, an exception for a key outside an object, and
 * verbatim JSONString output.
 */
package com.melronor.commons.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.json.JSONException;
import org.junit.jupiter.api.Test;

class JSONStringerTest {

    @Test
    void buildsOneObject() {
        JSONStringer s = new JSONStringer();
        s.object().key("s").value("a\"b").key("n").value(1).key("b").value(true)
                .key("a").array().value(1).value(2).endArray().endObject();
        // The embedded quote is escaped with a backslash, and keys come out in the order they were
        // added.
        assertEquals("{\"s\":\"a\\\"b\",\"n\":1,\"b\":true,\"a\":[1,2]}", s.toString());
    }

    @Test
    void unbalancedTextIsNullAndKeyOutsideObjectThrows() {
        JSONStringer array = new JSONStringer();
        array.array();
        // toString returns null rather than partial text while an array or object is still open.
        assertNull(array.toString());
        JSONStringer object = new JSONStringer();
        // Even a complete key and value pair gives null until endObject closes the object.
        object.object().key("k").value(1);
        assertNull(object.toString());
        assertThrows(JSONException.class, () -> new JSONStringer().key("k"));
    }

    @Test
    void writesJSONStringAsIs() {
        JSONString x = () -> "{\"a\":[1,2]}";
        JSONStringer s = new JSONStringer();
        s.array().value(x).endArray();
        assertEquals("[{\"a\":[1,2]}]", s.toString());
    }
}
