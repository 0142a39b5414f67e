// Stand-in for the fake-data library com.mooveit.library (Fakeit), which Maven Central does not serve.
// Own code written from this app's calls (the preview/fake UI models): plain random words, names,
// sentences and dates. Fakeit.b is the library's companion; Fakeit.a() is the same as Fakeit.b.a().
package com.mooveit.library;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public final class Fakeit {
    private static final Random RANDOM = new Random();
    private static final String[] WORDS = {"lorem", "ipsum", "dolor", "sit", "amet", "consectetur", "adipiscing",
            "elit", "sed", "do", "eiusmod", "tempor", "incididunt", "labore", "dolore", "magna", "aliqua"};
    private static final String[] FIRST_NAMES = {"Alex", "Sam", "Maria", "Omar", "Lina", "Noah", "Emma", "Yusuf",
            "Sara", "Adam", "Mia", "Ali"};
    private static final String[] LAST_NAMES = {"Smith", "Haddad", "Garcia", "Khan", "Brown", "Nasser", "Lee",
            "Silva", "Young", "Hassan"};

    public static final Companion b = new Companion();

    private Fakeit() {
    }

    public static Lorem a() {
        return b.a();
    }

    public static Name g() {
        return b.g();
    }

    private static String pick(String[] values) {
        return values[RANDOM.nextInt(values.length)];
    }

    private static String words(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(pick(WORDS));
        }
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Random words and sentences. */
        public Lorem a() {
            return new Lorem();
        }

        /** Random dates. */
        public DateTime b() {
            return new DateTime();
        }

        /** Random person names. */
        public Name g() {
            return new Name();
        }
    }

    public static final class Lorem {
        /** One word. */
        public String a() {
            return words(1);
        }

        /** A sentence of 6 to 15 words. */
        public String b() {
            String text = words(6 + RANDOM.nextInt(10));
            return Character.toUpperCase(text.charAt(0)) + text.substring(1) + ".";
        }

        /** Two or three words. */
        public String e() {
            return words(2 + RANDOM.nextInt(2));
        }
    }

    public static final class DateTime {
        /** A date within the last year, as yyyy-MM-dd. */
        public String d() {
            long daysBack = RANDOM.nextInt(365);
            Date date = new Date(System.currentTimeMillis() - daysBack * 24L * 60L * 60L * 1000L);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        }
    }

    public static final class Name {
        /** First and last name. */
        public String name() {
            return pick(FIRST_NAMES) + " " + pick(LAST_NAMES);
        }

        /** A first name. */
        public String c() {
            return pick(FIRST_NAMES);
        }
    }
}
