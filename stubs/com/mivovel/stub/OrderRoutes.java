/*
 * Part of the stand-in server (see StubServer).
 */
package com.mivovel.stub;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(final StubServer server) {
    }
}
