// Stand-in for the Dart side of the app (its Flutter UI is not in the repository): a console that sends typed calls
// on the host channel "dev.dualpath/host" through the engine's messenger, encoded with the channel's codec, and
// prints each reply and each event the Android side sends. One call a line: a method name, then optional JSON
// arguments, e.g. `setLanguagePreference {"language":"de"}`; lines beginning with `>` after a call answer the prompts
// and screens it opens (Prompts).
package standin;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.DisplayMetricsHolder;
import unnamed.HostChannelCodec;
import unnamed.IconSource;
import unnamed.NoOpStrategy;
import unnamed.RemoteCallException;

public final class DartConsole {
    public static final String CHANNEL = "dev.dualpath/host";

    /** A reply: the value, or the error's code, message and details. */
    public static final class Reply {
        public final Object value;
        public final String code;
        public final String message;
        public final Object details;

        Reply(Object value, String code, String message, Object details) {
            this.value = value;
            this.code = code;
            this.message = message;
            this.details = details;
        }

        public boolean isError() {
            return code != null;
        }

        @Override
        public String toString() {
            return isError() ? "error " + code + ": " + message + (details != null ? " " + show(details) : "") : show(value);
        }
    }

    private final NoOpStrategy dart;
    private final PrintStream out;
    /** The user facing the app's prompts and screens in the start (null in the tests, which answer them themselves). */
    private Prompts prompts;
    /** Events the Android side sent: [method, arguments]. */
    public final List<Object[]> events = new CopyOnWriteArrayList<>();

    // Robolectric's SystemClock stands still unless moved, and goes back to its start for each test while the app's
    // process-wide state (the shared Identity, its rate limits) keeps the old readings. As on a device, the console
    // keeps it moving with real time since the process began, never backwards.
    private static final long PROCESS_START = System.nanoTime();

    private static void followRealTime() {
        long behind = (System.nanoTime() - PROCESS_START) / 1_000_000L + 100L - SystemClock.elapsedRealtime();
        if (behind > 0) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(behind));
        }
    }

    public DartConsole(DisplayMetricsHolder engine, PrintStream out) {
        followRealTime();
        this.dart = engine.executor.dart;
        this.out = out;
        dart.e(CHANNEL, (message, reply) -> {
            IconSource call = HostChannelCodec.INSTANCE.decodeMethodCall(message);
            events.add(new Object[]{call.method, call.arguments});
            if (out != null) {
                out.println("event " + call.method + " " + show(call.arguments));
            }
            // Every call from the Android side gets a null success, whatever its method; under
            // Flutter, the Dart handler's own result or error would go back instead.
            if (reply != null) {
                reply.reply(HostChannelCodec.INSTANCE.encodeSuccessEnvelope(null));
            }
        });
    }

    /** Sends one call and runs the main looper until its reply comes, or the timeout passes. */
    public Reply call(String method, Object arguments, long timeoutMillis) {
        Reply[] box = send(method, arguments);
        long end = System.currentTimeMillis() + timeoutMillis;
        while (box[0] == null && System.currentTimeMillis() < end) {
            followRealTime();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ServiceStarter.run();
            answerPrompts();
            if (box[0] == null) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ServiceStarter.run();
        answerPrompts();
        return box[0] != null ? box[0] : new Reply(null, "timeout", "no reply within " + timeoutMillis + " ms", null);
    }

    /** Sends one call without waiting: the box holds its reply once the main looper has run its answer. */
    public Reply[] send(String method, Object arguments) {
        Reply[] box = new Reply[1];
        ByteBuffer message = HostChannelCodec.INSTANCE.encodeMethodCall(new IconSource(3, method, arguments));
        dart.g(CHANNEL, message, answer -> box[0] = answer == null ? new Reply(null, "unimplemented", "no handler", null) : decode(answer));
        return box;
    }

    private void answerPrompts() {
        if (prompts != null) {
            prompts.run();
        }
    }

    /** Reads calls from the input until it ends, printing each reply; the answer lines go to the app's prompts. */
    public void run(BufferedReader in, ActivityController<? extends Activity> app) throws IOException {
        prompts = new Prompts(app, () -> nextAnswer(in), out);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith(">")) {
                out.println("no prompt for the answer " + line);
                continue;
            }
            int space = line.indexOf(' ');
            String method = space < 0 ? line : line.substring(0, space);
            Object arguments = null;
            try {
                arguments = space < 0 ? null : toJava(new JSONTokener(line.substring(space + 1).trim()).nextValue());
            } catch (Exception e) {
                out.println("bad arguments for " + method + ": " + e.getMessage());
                continue;
            }
            out.println("reply " + method + ": " + call(method, arguments, 60_000));
        }
    }

    /** The next line if it answers a prompt (`> ...`, given without the mark); else null, the line left unread. */
    private static String nextAnswer(BufferedReader in) {
        try {
            in.mark(1 << 16);
            String line = in.readLine();
            if (line != null && line.trim().startsWith(">")) {
                return line.trim().substring(1).trim();
            }
            in.reset();
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Reply decode(ByteBuffer answer) {
        try {
            return new Reply(HostChannelCodec.INSTANCE.decodeEnvelope(answer), null, null, null);
        } catch (RemoteCallException e) {
            return new Reply(null, e.code, e.getMessage(), e.details);
        }
    }

    /** JSON values as the standard codec carries them: maps, lists, strings, numbers, booleans, null. */
    public static Object toJava(Object json) throws Exception {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json;
    }

    static String show(Object value) {
        if (value instanceof byte[]) {
            return "<" + ((byte[]) value).length + " bytes>";
        }
        if (value instanceof Map) {
            StringBuilder builder = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                builder.append(builder.length() > 1 ? ", " : "").append(entry.getKey()).append('=').append(show(entry.getValue()));
            }
            return builder.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder builder = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                builder.append(builder.length() > 1 ? ", " : "").append(show(item));
            }
            return builder.append(']').toString();
        }
        return String.valueOf(value);
    }
}
