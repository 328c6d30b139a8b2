// Stand-in for the Krux SDK's segments callback (see KruxEventAggregator): the user's audience segments
// as Krux's servers give them. None come here.
package com.krux.androidsdk.aggregator;

public interface KruxSegments {

    void getSegments(String rawSegments);
}
