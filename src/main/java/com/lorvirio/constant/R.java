package com.lorvirio.constant;

public final class R {
    private R() {
    }
}
