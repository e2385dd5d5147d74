/*
 * Reads aapt's generated R.java as text and, for each public field of R's nested classes, finds
 * the matching declaration by regex. It puts both sides into one form before comparing them:
 * padded hex for an int, or "[a, b]" for an int[]. The final count makes sure every field was
 * compared.
 */
package com.blogspot.zensato.slidePanty;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class RTest {
    /** The build writes aapt's own R to target/aapt-r; every constant of R.java must match it. */
    @Test
    public void everyConstantEqualsTheIdAaptGave() throws Exception {
        String aapt = new String(Files.readAllBytes(Paths.get("target/aapt-r/R.java")), "UTF-8");
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // DOTALL lets the lazy .*? run from "class X {" across lines to the field's
                // declaration; group 2 holds the value text up to ";" or "}".
                Matcher m = Pattern.compile("class " + type.getSimpleName() + " \\{.*?int(\\[\\])? "
                        + f.getName() + "\\s*=\\s*\\{?([^;}]*)", Pattern.DOTALL).matcher(aapt);
                // An int becomes padded hex, so 2131165184 reads "0x7f070000".
                String value = f.getType() == int.class ? String.format("0x%08x", f.getInt(null))
                        : Arrays.toString((int[]) f.get(null));
                // A field the regex does not find gives "missing", which then fails to parse below
                // and errors the test.
                String given = m.find() ? m.group(2).trim() : "missing";
                if (f.getType() == int[].class) {
                    // Each comma-separated element is decoded whether it is written in hex or
                    // decimal.
                    given = Arrays.toString(Arrays.stream(given.split(",")).mapToInt(s -> Integer.decode(s.trim())).toArray());
                } else if (!given.startsWith("0x")) {
                    given = String.format("0x%08x", Integer.parseInt(given));
                }
                assertEquals(type.getSimpleName() + "." + f.getName(), value, given);
                checked++;
            }
        }
        // The count must change whenever resources are added or removed.
        assertEquals(174, checked);
    }
}
