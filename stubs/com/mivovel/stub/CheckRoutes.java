/*
 * Part of the stand-in server (see StubServer).
 */
package com.mivovel.stub;

final class CheckRoutes {

    private CheckRoutes() {
    }

    static void register(final StubServer server) {
    }
}
