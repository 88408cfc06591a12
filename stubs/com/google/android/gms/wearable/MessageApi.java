// Stand-in for the Wearable API's messages (a device stand-in): a message goes to the node's inbox.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class MessageApi {

    public static class SendMessageResult {
        private final Status status;

        SendMessageResult(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }

    /**
     * Ignores the client, connected or not, and delivers at once; Wearable needs a connected
     * client.
     */
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        synchronized (Wearable.class) {
            for (Node node : Wearable.nodes) {
                if (node.getId().equals(nodeId)) {
                    ((Wearable.WatchNode) node).inbox.add(new Wearable.Message(path, data));
                    return new PendingResult<>(new SendMessageResult(new Status(true)));
                }
            }
        }
        return new PendingResult<>(new SendMessageResult(new Status(false)));
    }
}
