/*
 * Keeps one process-wide map from string keys to MutableLiveData. A channel is created the first
 * time its key is requested, so senders and observers that use the same key share it.
 */
package com.priravia.guaishouyiyou.tool;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 按key区分的事件总线，同一个key共用一个MutableLiveData（粘性）
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    /**
     * Synchronized so that two threads asking for a new key at the same time cannot create two
     * channels.
     */
    public synchronized MutableLiveData<Object> getChannel(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> getChannel(String key, Class<T> type) {
        // The cast is unchecked: the class argument only shapes the return type, so a value of
        // another type shows up later as a ClassCastException.
        return (MutableLiveData<T>) (MutableLiveData<?>) getChannel(key);
    }
}
