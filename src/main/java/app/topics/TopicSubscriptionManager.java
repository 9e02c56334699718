/*
 * Keeps Firebase Cloud Messaging topic subscriptions in step with topic lists stored as JSON in
 * shared preferences. Each topic is subscribed or unsubscribed through FirebaseMessaging directly.
 * Only when BillingUtils.isBillingReady passes, it is also handled by a TopicSubscribeTask or
 * TopicUnsubscribeTask on a new thread. subscribeSavedTopics records every topic it subscribes in
 * the FIREBASE_SLUGS list, while unsubscribeStoredTopics empties the list stored under the given
 * key; clearSubscriptions runs the latter over seven fixed keys.
 */
package app.topics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.lang.Checks;
import notifications.TopicUnsubscribeTask;
import messaging.TopicSubscribeTask;
import logging.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TopicSubscriptionManager {

    public final Context context;
    /**
     * Resolved once in the constructor; every read and write of a topic list goes through it.
     */
    public SharedPreferences prefs;


    public TopicSubscriptionManager(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;

        SharedPreferences appPreferences = AppUtils.getAppPreferences(context);
        Checks.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.prefs = appPreferences;
    }

    public final void subscribeNonPaidCourse() {
        Logger.log("Subscribing to Non Paid Item " + "COURSE");
        if (Checks.areEqual("COURSE", "COURSE")) {
            FirebaseMessaging.getInstance().subscribeToTopic("com.qjdpzu.vfgxpt-np-course-all");
            // The background task runs only when billing reports ready; the direct
            // FirebaseMessaging subscription above happens either way.
            if (BillingUtils.isBillingReady()) {
                new Thread(new TopicSubscribeTask("com.qjdpzu.vfgxpt-np-course-all", context, 7)).start();
            }
        } else if (Checks.areEqual("COURSE", "TEST_SERIES")) {
            FirebaseMessaging.getInstance().subscribeToTopic("com.qjdpzu.vfgxpt-np-test-series-all");
            if (BillingUtils.isBillingReady()) {
                new Thread(new TopicSubscribeTask("com.qjdpzu.vfgxpt-np-test-series-all", context, 7)).start();
            }
        }
    }

    /**
     * Subscribes each topic in the JSON list stored under key and records it in FIREBASE_SLUGS; an
     * empty list leaves FIREBASE_SLUGS unchanged.
     */
    public final void subscribeSavedTopics(String key) {
        Type type = new TopicListTypeToken().getType();
        Checks.checkNotNullExpressionValue(type, "getType(...)");
        List topicList = (List) new Gson().fromJson(this.prefs.getString(key, null), type);

        // Every topic subscribed so far is also remembered under "FIREBASE_SLUGS"
        List savedSlugs = (List) new Gson().fromJson(this.prefs.getString("FIREBASE_SLUGS", null), type);
        // A fresh list replaces an empty saved one so that new topics can be appended to it.
        List mutableList = AppUtils.isEmptyList(savedSlugs) ? new ArrayList() : savedSlugs;

        if (!AppUtils.isEmptyList(topicList)) {
            Logger.log("Subscribing - " + key);
            Checks.checkNotNull(topicList);
            Iterator it = topicList.iterator();
            while (it.hasNext()) {
                String topic = (String) it.next();
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
                Context appContext = this.context;
                Checks.checkNotNullParameter(topic, "topic");
                Checks.checkNotNullParameter(appContext, "context");
                if (BillingUtils.isBillingReady()) {
                    new Thread(new TopicSubscribeTask(topic, appContext, 7)).start();
                }
                Checks.checkNotNull(mutableList);
                // Topics already recorded are skipped, so a saved [a] plus topics [a, b] is
                // written back as [a, b].
                if (!mutableList.contains(topic)) {
                    mutableList.add(topic);
                }
                Logger.log(topic);
            }
            // Written once after the loop; apply stores the value asynchronously.
            this.prefs.edit().putString("FIREBASE_SLUGS", new Gson().toJson(mutableList)).apply();
        }
    }

    /**
     * Any key other than COURSE or TEST_SERIES leaves subscriptions unchanged.
     */
    public final void unsubscribeNonPaid(String key) {
        Logger.log("Unsubscribing to Non Paid Item " + key);
        if (Checks.areEqual(key, "COURSE")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.qjdpzu.vfgxpt-np-course-all");
            if (BillingUtils.isBillingReady()) {
                new Thread(new TopicUnsubscribeTask("com.qjdpzu.vfgxpt-np-course-all", this.context, 11)).start();
            }
        } else if (Checks.areEqual(key, "TEST_SERIES")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.qjdpzu.vfgxpt-np-test-series-all");
            if (BillingUtils.isBillingReady()) {
                new Thread(new TopicUnsubscribeTask("com.qjdpzu.vfgxpt-np-test-series-all", this.context, 11)).start();
            }
        }
    }


    /**
     * The shared non-paid topics are dropped only when includeNonPaid is true; FIREBASE_SLUGS is
     * not touched here.
     */
    public final void clearSubscriptions(boolean includeNonPaid) {
        unsubscribeStoredTopics("FIREBASE_ALL_COURSES");
        unsubscribeStoredTopics("FIREBASE_MY_COURSES");
        unsubscribeStoredTopics("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribeStoredTopics("FIREBASE_FREE_COURSES");
        unsubscribeStoredTopics("FIREBASE_ALL_TEST_SERIES");
        unsubscribeStoredTopics("FIREBASE_MY_TEST_SERIES");
        unsubscribeStoredTopics("FIREBASE_UNPAID_FOLDER_COURSES");
        if (includeNonPaid) {
            unsubscribeNonPaid("COURSE");
            unsubscribeNonPaid("TEST_SERIES");
        }
    }

    /**
     * Each topic is removed from the list as it is unsubscribed, so the value saved back under key
     * is an empty JSON array and a second call finds nothing to do.
     */
    public final void unsubscribeStoredTopics(String key) {
        Type type = new StringListTypeToken().getType();
        Checks.checkNotNullExpressionValue(type, "getType(...)");
        List topicList = (List) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (!AppUtils.isEmptyList(topicList)) {
            Logger.log("Unsubscribing - " + key);
            Checks.checkNotNull(topicList);
            Iterator it = topicList.iterator();
            while (it.hasNext()) {
                String topic = (String) it.next();
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                // Removing through the iterator avoids the ConcurrentModificationException that a
                // list.remove call would raise inside this loop; it relies on Gson building a
                // mutable ArrayList.
                it.remove();
                Context appContext = this.context;
                Checks.checkNotNullParameter(topic, "topic");
                Checks.checkNotNullParameter(appContext, "context");
                if (BillingUtils.isBillingReady()) {
                    new Thread(new TopicUnsubscribeTask(topic, appContext, 11)).start();
                }
                Logger.log(topic);
            }
            this.prefs.edit().putString(key, new Gson().toJson(topicList)).apply();
        }
    }

}
