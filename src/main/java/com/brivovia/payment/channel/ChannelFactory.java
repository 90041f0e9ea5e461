/*
 * Keeps one process-wide instance that maps channel types to the channels built in its
 * constructor. It routes init, billing checks and activity results to the channel for a type, and
 * answers failure or false for a type that has none.
 */
package com.brivovia.payment.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivovia.payment.channel.impl.GoogleChannel;
import com.brivovia.payment.channel.impl.SumsumgChannel;

import java.util.HashMap;

/**
 * Holds one channel per channel type. Only Google (1) and Samsung (3) have a channel class in this
 * build, so get() gives null for One Store (2) and Huawei (4) and callers show their unavailable
 * dialogs.
 */
public class ChannelFactory {

    private static ChannelFactory _channelFactory = null;

    private final HashMap<Integer, IChannel> channels = new HashMap<Integer, IChannel>();

    /**
     * A static synchronized method locks ChannelFactory.class, the same lock destroy takes, so
     * creating the instance and dropping it never interleave.
     */
    public static synchronized ChannelFactory getInstance() {
        if (null == _channelFactory) {
            _channelFactory = new ChannelFactory();
        }
        return _channelFactory;
    }

    private ChannelFactory() {
        channels.put(IChannel.TYPE_GOOGLE, new GoogleChannel());
        channels.put(IChannel.TYPE_SAMSUMG, new SumsumgChannel());
    }

    public IChannel get(int channelType) {
        return channels.get(channelType);
    }

    public int init(Activity activity, Bundle bundle, int channelType) {
        IChannel channel = get(channelType);
        // An unknown type gives RESULT_FAILURE without touching any channel.
        return channel == null ? IChannel.RESULT_FAILURE : channel.init(activity, bundle);
    }

    public boolean isBillingSupport(int channelType) {
        IChannel channel = get(channelType);
        return channel != null && channel.isBillingSupport();
    }

    public boolean handleActivityResult(int channelType, int requestCode, int resultCode, Intent data) {
        IChannel channel = get(channelType);
        return channel != null && channel.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Destroys every channel and drops this instance, so the next getInstance() builds fresh
     * channels (a closed billing client cannot be reconnected).
     */
    public void destroy() {
        // Channels are destroyed under the class lock too, so a concurrent getInstance waits until
        // all of them are closed.
        synchronized (ChannelFactory.class) {
            for (IChannel channel : channels.values()) {
                channel.destory();
            }
            // The check keeps a stale instance's destroy from dropping a newer instance created
            // after it.
            if (_channelFactory == this) {
                _channelFactory = null;
            }
        }
    }
}
