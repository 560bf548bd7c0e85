/*
 * Delivers events to subscribers by string tag, synchronously on the posting thread. Register and
 * unregister run under the instance lock. post copies the tag's list under the same lock and calls
 * subscribers outside it, so a subscriber may register or unregister during delivery without
 * changing the current round.
 */
package com.jalnoren.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 事件总线：按标签把事件交给订阅者 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    private final Map<String, List<Subscriber>> subscribers = new HashMap<>();

    public interface Subscriber {
        void onEvent(Object event);
    }

    public static RxBus get() {
        return instance;
    }

    public synchronized void register(String tag, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(tag, list);
        }
        list.add(subscriber);
    }

    public synchronized void unregister(String tag, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(tag);
        if (list != null) {
            // Removes one matching entry; a list left empty stays in the map.
            list.remove(subscriber);
        }
    }

    public void post(String tag, Object event) {
        List<Subscriber> list;
        synchronized (this) {
            list = subscribers.containsKey(tag) ? new ArrayList<>(subscribers.get(tag)) : new ArrayList<>();
        }
        for (Subscriber subscriber : list) {
            subscriber.onEvent(event);
        }
    }
}
