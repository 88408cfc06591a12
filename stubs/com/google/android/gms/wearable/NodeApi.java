// Stand-in for the Wearable API's node list (a device stand-in): the watches that Wearable.connectNode
// paired.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;

public class NodeApi {

    public static class GetConnectedNodesResult {
        private final List<Node> nodes;

        GetConnectedNodesResult(List<Node> nodes) {
            this.nodes = nodes;
        }

        public List<Node> getNodes() {
            return nodes;
        }
    }

    /**
     * Holds no node here; Wearable's result returns the local node through getNode.
     */
    public static class GetLocalNodeResult {
    }

    public PendingResult<GetLocalNodeResult> getLocalNode(GoogleApiClient client) {
        return new PendingResult<>(new GetLocalNodeResult());
    }

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        synchronized (Wearable.class) {
            return new PendingResult<>(new GetConnectedNodesResult(new ArrayList<>(Wearable.nodes)));
        }
    }
}
