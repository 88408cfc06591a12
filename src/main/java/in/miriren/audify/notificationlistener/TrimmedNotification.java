/*
 * An immutable record of one posted notification's id, package, ongoing flag, post time and three
 * texts. The constructor sets every field once, and the getters only read them afterwards.
 */
package in.miriren.audify.notificationlistener;

/**
 * What NotificationService keeps of an active notification to spot repeats and app calls.
 */
public class TrimmedNotification {

    private final int id;
    private final String packageName;
    private final boolean onGoing;
    /**
     * Kept as the long the caller passes; nothing here checks its unit or range.
     */
    private final long postTime;
    private final String title;
    private final String content;
    private final String bigContent;

    /**
     * Builds a record without expanded text, so bigContent becomes the empty string rather than
     * null.
     */
    public TrimmedNotification(int id, String packageName, boolean onGoing, long postTime, String title, String content) {
        this(id, packageName, onGoing, postTime, title, content, "");
    }

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public TrimmedNotification(int id, String packageName, boolean onGoing, long postTime, String title, String content, String bigContent) {
        this.id = id;
        this.packageName = packageName;
        this.onGoing = onGoing;
        this.postTime = postTime;
        this.title = title;
        this.content = content;
        this.bigContent = bigContent;
    }

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public long getPostTime() {
        return postTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBigContent() {
        return bigContent;
    }
}
