package com.melronor.commons.json;

import java.io.StringWriter;

import org.json.JSONWriter;

public class JSONStringer extends JSONWriter {
    /**
     * Make a fresh JSONWriter. It can be used to build one JSON text.
     */
    public JSONStringer() {
        // A StringWriter collects the output in memory so toString can return it.
        super(new StringWriter());
    }

    /**
     * Return the JSON text. This method is used to obtain the product of the
     * JSONWriter instance. It will return <code>null</code> if there was a
     * problem in the construction of the JSON text (such as the calls to
     * <code>array</code> were not properly balanced with calls to
     * <code>endArray</code>).
     *
     * @return The JSON text.
     */
    @Override
    public String toString() {
        // Mode 'd' marks a completed top-level value; any other mode means the arrays or objects
        // were not balanced, so null is returned instead of partial text.
        return this.mode == 'd' ? this.writer.toString() : null;
    }
}
