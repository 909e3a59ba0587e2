package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** An error message of the challenge flow, sent to the error endpoint as JSON (ErrorRequestExecutor). */
public interface ErrorData {
    JSONObject toJson() throws JSONException;
}
