/*
 * Part of the stand-in server (see StubServer).
 */
package com.mivovel.stub;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(final StubServer server) {
    }
}
