/*
 * Passes the topic, context and kind unchanged to messaging.TopicSubscribeTask and adds no
 * behavior of its own.
 */
package notifications;

import android.content.Context;

import messaging.TopicSubscribeTask;

/** The unsubscribe of messaging.TopicSubscribeTask (kind 11). */
public class TopicUnsubscribeTask extends TopicSubscribeTask {
    public TopicUnsubscribeTask(String topic, Context context, int kind) {
        super(topic, context, kind);
    }
}
