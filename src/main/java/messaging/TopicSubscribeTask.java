package messaging;

import android.content.Context;

import java.io.IOException;

import logging.Logger;
import network.ApiClient;

/** Tells the app's server that the device subscribed a notification topic (kind 7) or unsubscribed it (other kinds); runs on its own thread. */
public class TopicSubscribeTask implements Runnable {
    private final String topic;
    private final int kind;

    public TopicSubscribeTask(String topic, Context context, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ApiClient.getInstance().getApi().postTopic(topic, kind == 7 ? "1" : "0").execute();
        } catch (IOException e) {
            Logger.error(e);
        }
    }
}
