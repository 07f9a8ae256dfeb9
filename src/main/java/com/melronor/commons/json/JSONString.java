package com.melronor.commons.json;

/**
 * Implementors return their own JSON text, which serializers are expected to emit as is.
 */
public interface JSONString extends org.json.JSONString {
    /**
     * The <code>toJSONString</code> method allows a class to produce its own JSON
     * serialization.
     *
     * @return A strictly syntactically correct JSON text.
     */
    public String toJSONString();
}
