/*
 * Stand-in for the APICloud host (com.uzmap.pkg.uzcore.uzmodule), written for this project from
 * the plug-in modules' calls; it is not the host's code. One script call into a module: the
 * arguments the script passed (a JSONObject), and the callback that success() answers. Here the
 * answers are kept in order (getResults) and printed to standard output.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UZModuleContext {
    private final JSONObject args;
    private final List<JSONObject> results = new ArrayList<>();

    public UZModuleContext(JSONObject args) {
        this.args = args == null ? new JSONObject() : args;
    }

    /** "" when the argument is missing. */
    public String optString(String name) {
        return args.optString(name);
    }

    /** 0 when the argument is missing or not a number. */
    public int optInt(String name) {
        return args.optInt(name);
    }

    /** false when the argument is missing or not a boolean. */
    public boolean optBoolean(String name) {
        return args.optBoolean(name);
    }

    /**
     * Hands ret back to the script; deleteCallback says whether the script's callback is dropped
     * after this answer. This stand-in records and prints every answer.
     */
    public void success(JSONObject ret, boolean deleteCallback) {
        // Nothing reaches a script in this stub: the answer is only kept and printed, where the
        // APICloud host passes it to the page's callback.
        results.add(ret);
        System.out.println("UZModuleContext.success(" + ret + ", " + deleteCallback + ")");
    }

    public List<JSONObject> getResults() {
        return Collections.unmodifiableList(results);
    }
}
