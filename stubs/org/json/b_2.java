// Stand-in for the app's obfuscated copy of org.json's JSONObject, on the framework's JSONObject;
// its constructor throws unchecked on bad JSON, since its callers declare no JSONException.
package org.json;

import java.util.Iterator;

public class b_2 extends JSONObject {

    public b_2(String json) {
        try {
            JSONObject parsed = new JSONObject(json);
            for (Iterator<String> keys = parsed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, parsed.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
