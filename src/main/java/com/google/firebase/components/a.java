package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Packs one deferred call: e picks the target, g is passed as its first argument and f as its
 * second.
 */
public final class a implements Runnable {
    public final int e;
    public final Object g;
    public final Object f;

    public a(Object first, Object second, int kind) {
        this.e = kind;
        this.g = first;
        this.f = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.e;
        Object second = this.f;
        Object first = this.g;
        // Any kind other than 0 or 1 takes the event-bus branch, so first must then be a Map.Entry
        // and second an Event.
        switch (kind) {
            case 0:
                ComponentRuntime.d((OptionalProvider) first, (Provider) second);
                return;
            case 1:
                ComponentRuntime.c((LazySet) first, (Provider) second);
                return;
            default:
                EventBus.a((Map.Entry) first, (Event) second);
                return;
        }
    }
}
