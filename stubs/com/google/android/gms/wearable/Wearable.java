// Stand-in for the Wearable API (a paired watch is a device, and play-services-wearable needs the Play
// services app): watches are paired by connectNode and keep the messages sent to them.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.List;

public class Wearable {

    public static final Api API = new Api();
    public static final NodeApi NodeApi = new NodeApi();
    public static final MessageApi MessageApi = new MessageApi();

    static final List<Node> nodes = new ArrayList<>();

    public static class Message {
        public final String path;
        public final byte[] data;

        Message(String path, byte[] data) {
            this.path = path;
            this.data = data;
        }
    }

    public static class WatchNode implements Node {
        private final String id;
        public final List<Message> inbox = new ArrayList<>();

        WatchNode(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    public static synchronized WatchNode connectNode(String id) {
        WatchNode node = new WatchNode(id);
        nodes.add(node);
        return node;
    }
}
