/*
 * Part of the stand-in server (see StubServer).
 */
package com.mivovel.stub;

final class CarRoutes {

    private CarRoutes() {
    }

    static void register(final StubServer server) {
    }
}
