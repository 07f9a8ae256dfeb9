/*
 * Prints one random nine-digit numeric string to standard output.
 */
package com.melronor.commons;

import org.apache.commons.lang3.RandomStringUtils;

public class Test {

    public static void main(String[] args) {
        System.out.println(RandomStringUtils.randomNumeric(9));
    }
}
