// Stand-in for the app's obfuscated copy of org.json's JSONObject, on the framework's JSONObject;
// its constructor throws unchecked on bad JSON, since its callers declare no JSONException.
// a() is keys() (in the order of the text, which the framework's JSONObject keeps),
// d getJSONObject, f getString and g has.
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

    /** Reads the object from the tokener (the transliterator's RuleText). */
    public b_2(JSONTokener tokener) throws JSONException {
        super(tokener);
    }

    public Iterator<String> a() {
        return keys();
    }

    public b_2 d(String name) throws JSONException {
        return new b_2(getJSONObject(name).toString());
    }

    public String f(String name) throws JSONException {
        return getString(name);
    }

    public boolean g(String name) {
        return has(name);
    }
}
