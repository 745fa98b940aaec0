package com.lorvirio.database;

public final class R {
    private R() {
    }
}
