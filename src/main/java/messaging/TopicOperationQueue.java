/*
 * Restores a comma-separated list of topic operations from shared preferences into an in-memory
 * deque: load builds the queue, then, while holding a lock on the deque, clears it and refills it
 * from the stored string, dropping empty entries.
 */
package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Queue of topic operations restored from shared preferences.
 */
public final class TopicOperationQueue {
    public final Executor executor;
    public final String separator;
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final String storageKey;
    public final SharedPreferences preferences;

    /**
     * The storage key and separator are fixed here, and the str argument is not used.
     */
    public TopicOperationQueue(SharedPreferences sharedPreferences, String str, Executor executor) {
        this.preferences = sharedPreferences;
        this.storageKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences sharedPreferences, String str, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(sharedPreferences, "topic_operation_queue", executor);
        synchronized (topicOperationQueue.queue) {
            topicOperationQueue.queue.clear();
            String string = topicOperationQueue.preferences.getString(topicOperationQueue.storageKey, "");
            // A stored value without a comma is not parsed, so a single entry such as "a" leaves
            // the queue empty.
            if (!TextUtils.isEmpty(string) && string.contains(topicOperationQueue.separator)) {
                // A limit of -1 keeps trailing empty pieces, e.g. "a,b," splits to a, b and an
                // empty string, which the loop below drops.
                String[] split = string.split(topicOperationQueue.separator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str2 : split) {
                    if (!TextUtils.isEmpty(str2)) {
                        topicOperationQueue.queue.add(str2);
                    }
                }
            }
        }
        return topicOperationQueue;
    }

}
