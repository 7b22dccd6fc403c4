/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. A handler computes one Api method's answer
 * from the request and the store, as a map that Shape writes in the method's bean's keys.
 */
package stubs.server;

import java.util.Map;

interface Handler {
    Map<String, Object> handle(Req r);
}
