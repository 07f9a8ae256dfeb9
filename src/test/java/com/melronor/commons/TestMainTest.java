/*
 * Captures what Test.main writes to standard output and checks that it is exactly nine digits
 * followed by one line break.
 */
package com.melronor.commons;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

class TestMainTest {

    @org.junit.jupiter.api.Test
    void printsNineDecimalDigits() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Test.main(new String[0]);
        } finally {
            // Restored in finally so that a throwing main cannot leave later tests writing into
            // the buffer.
            System.setOut(out);
        }
        assertTrue(buffer.toString().matches("\\d{9}\\R"), buffer.toString());
    }
}
