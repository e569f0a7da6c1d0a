/*
 * Test helper that runs a local server process once per test JVM and talks to it over HTTP. start
 * launches the process and waits for its ready line. A background thread then keeps reading the
 * output and records each user's latest code in a shared map. Tests sign users up with post or
 * signUp, fetch codes with otp, and use await or settle to drive the main looper so the app's
 * callbacks run.
 */
package com.lanretec.fieldrecruiter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: runs the server stand-in of stubs/ once for the test run, reads the OTPs that it
 * prints in place of the SMS, and waits for the server's answers to reach the main thread.
 */
public class StubServer {
    /**
     * Group 1 is the user id and group 2 the code, so a line "OTP for user 12 sent: 4821" records
     * 4821 for user 12.
     */
    private static final Pattern OTP = Pattern.compile("OTP for user (\\d+) .*: (\\d+)");
    /**
     * Concurrent because the reader thread writes it while the test thread reads it.
     */
    private static final Map<String, String> otps = new ConcurrentHashMap<>();
    private static Process process;

    public static synchronized void start() throws Exception {
        // Later calls return at once, so each test can call start and all of them share one
        // process.
        if (process != null) {
            return;
        }
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/RecruiterServer.java")
                .redirectErrorStream(true).start();
        // The hook stops the process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String first;
        // Lines before the ready line are echoed, and reaching the end of the output first means
        // the process has exited.
        while ((first = reader.readLine()) != null && !first.startsWith("Listening")) {
            System.out.println(first);
        }
        if (first == null) {
            throw new IllegalStateException("The stand-in did not start");
        }
        // Keeps draining the output after startup, so the process does not stall on a full pipe
        // and new codes keep arriving.
        Thread thread = new Thread(() -> {
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = OTP.matcher(line);
                    if (m.find()) {
                        otps.put(m.group(1), m.group(2));
                    }
                }
            } catch (Exception ignored) {
                // The stand-in has stopped.
            }
        });
        // A daemon, so this thread does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    /** The last OTP that the stand-in printed for this user. */
    public static String otp(String userId) {
        // Waits for the reader thread to see a code for this user; if none comes, it fails with
        // "Timed out" after ten seconds.
        await(() -> otps.containsKey(userId));
        return otps.get(userId);
    }

    /** Posts a form to the stand-in, as the web sign-up does, and returns the JSON answer. */
    public static String post(String path, String form) throws Exception {
        // setDoOutput makes the request a POST, and the form is sent exactly as given, so values
        // must already be form-encoded.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080/" + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next return the whole body; an error status throws from
        // getInputStream instead of returning.
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** A field of a JSON answer, such as "id" or "promo_code". */
    public static String field(String json, String name) {
        // Matches a quoted or bare value up to the next quote, comma or brace, and the first match
        // wins. For {"id":7,"promo_code":"X1"} the name "id" gives 7, and "user_id" is never
        // matched because a quote must come right before the name.
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the Retrofit callbacks that the client posted to the main looper, so the
            // condition can see what they changed.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out");
    }

    /** Lets a request that should not have been sent have time to come back. */
    public static void settle() throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeded from the clock so numbers differ between test runs, and raised by one on each call.
     */
    private static long next = System.currentTimeMillis();

    /** A new 10-digit mobile number, so that each sign-up is new to the stand-in. */
    public static String uniqueMobile() {
        // For next 5000000042 the remainder is 42, formatted as 000000042, which gives 9000000042.
        return "9" + String.format("%09d", ++next % 1000000000L);
    }

    /** Signs up at the stand-in as the web sign-up behind a referral link does; returns the JSON answer. */
    public static String signUp(String name, String referid) throws Exception {
        String mobile = uniqueMobile();
        // %40 is the form-encoded at sign, and an empty referid means the user has no referrer.
        return post("req_register", "name=" + name + "&email=" + name + mobile + "%40example.com&mobile_number=" + mobile
                + "&password=secret&location=Pune&franchise=North&team_manager=Ravi&referid=" + referid);
    }
}
